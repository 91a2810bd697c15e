package shared.app.core.view;

import com.selvivan.fanwan.model.MyArticleBean;

/**
 * Callbacks of MyArticleFragment; failures arrive as text through toError.
 */
public interface MyArticleView {
    void getMyArticleData(MyArticleBean bean);
    void toError(String msg);
}
