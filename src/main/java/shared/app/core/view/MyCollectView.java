package shared.app.core.view;

import com.selvivan.fanwan.model.MyCollectArticleBean;

/**
 * Callbacks of MyCollectAnswerFragment, MyCollectArticleFragment;
 * failures arrive as text through toError.
 */
public interface MyCollectView {
    void getMyCollectArticleData(MyCollectArticleBean bean);
    void toError(String msg);
}
