package app.common.core.view;

import com.selvivan.fanwan.model.ArticleBean;

/**
 * Callbacks of ArticleNextFragment; failures arrive as text through toError.
 */
public interface ArticleView {
    void getArticleData(ArticleBean bean);
    void toError(String msg);
}
