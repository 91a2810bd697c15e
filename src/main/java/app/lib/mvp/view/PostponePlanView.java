/*
 * Receives the parsed postpone result from PostponePlanPresenter, or failure text.
 */
package app.lib.mvp.view;

import com.selvivan.fanwan.model.PlanPostponeDataBean;

/**
 * Callbacks of NewPlanViewFragment.
 */
public interface PostponePlanView {
    void getPlanPostponeData(PlanPostponeDataBean bean);
    void toError(String msg);
}
