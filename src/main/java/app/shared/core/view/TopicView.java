package app.shared.core.view;

import com.selvivan.fanwan.model.TopicListBean;
import com.selvivan.fanwan.model.TopicPostBean;

/**
 * Callbacks of CapacityTestActivity, EvaluationAnswerActivity;
 * failures arrive as text through Error.
 */
public interface TopicView {
    void Error(String msg);
    void getTopicData(TopicListBean bean);
    void postTopicData(TopicPostBean bean);
}
