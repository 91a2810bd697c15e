package app.common.core.view;

import com.selvivan.fanwan.model.MyQuestionBean;

/**
 * Callbacks of MyQuestionFragment; failures arrive as text through toError.
 */
public interface QuestionListView {
    void getMyQuestionData(MyQuestionBean bean);
    void toError(String msg);
}
