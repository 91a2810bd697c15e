package app.core.main.view;

import com.selvivan.fanwan.model.FunnyChilderDataBean;

/**
 * Callbacks of TopicTestActivity; failures arrive as text through Error.
 */
public interface TopicTestView {
    void Error(String msg);
    void getData(FunnyChilderDataBean bean);
}
