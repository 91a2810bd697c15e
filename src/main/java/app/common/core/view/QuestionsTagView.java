package app.common.core.view;

import com.selvivan.fanwan.comm.QuestionsTagBean;

/**
 * Callbacks of ArticleFragment; failures arrive as text through toError.
 */
public interface QuestionsTagView {
    void getTagsData(QuestionsTagBean bean);
    void toError(String msg);
}
