package app.lib.mvp.view;

import com.selvivan.fanwan.model.EvaluationBean;

/**
 * Callbacks of NewPlanViewFragment; failures arrive as text through Error.
 */
public interface CreatePlanView {
    void Error(String msg);
    void getEvaluationList(EvaluationBean bean);
}
