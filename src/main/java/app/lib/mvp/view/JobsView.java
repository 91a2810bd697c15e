package app.lib.mvp.view;

import com.selvivan.fanwan.model.CreatePlanPostBean;

/**
 * Callbacks of NewPlanViewFragment; failures arrive as text through Error.
 */
public interface JobsView {
    void Error(String msg);
    void postCreatePlan(CreatePlanPostBean bean);
}
