package app.common.core.view;

import com.selvivan.fanwan.model.MyCollectArticleBean;
import com.selvivan.fanwan.model.MyPraiseVideoBean;

/**
 * Callbacks of MyPraiseArticleFragment, MyPraiseVideoFragment;
 * failures arrive as text through toError.
 */
public interface PraiseListView {
    void getMyPraiseArticleData(MyCollectArticleBean bean);
    void getMyPraiseVideoData(MyPraiseVideoBean bean);
    void toError(String msg);
}
