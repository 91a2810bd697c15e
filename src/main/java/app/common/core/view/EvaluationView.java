package app.common.core.view;

import com.selvivan.fanwan.model.FunnyDataBean;

/**
 * Callbacks of EvaluationFragment; failures arrive as text through Error.
 */
public interface EvaluationView {
    void Error(String msg);
    void getFunnyData(FunnyDataBean bean);
}
