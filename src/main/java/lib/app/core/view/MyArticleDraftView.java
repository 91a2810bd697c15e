package lib.app.core.view;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.MyDraftBean;

/**
 * Callbacks of MyArticleDraftActivity; failures arrive as text through toError.
 */
public interface MyArticleDraftView {
    void getArticleData(MyDraftBean bean);
    void getVideoData(MyDraftBean bean);
    void toDel(CommonBean bean);
    void toError(String msg);
}
