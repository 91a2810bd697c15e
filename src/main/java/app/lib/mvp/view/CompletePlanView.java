/*
 * Two callbacks: the parsed completion result, or failure text on error.
 */
package app.lib.mvp.view;

import com.selvivan.fanwan.model.PlanCompleteDataBean;

/**
 * Callbacks of NewPlanViewFragment.
 */
public interface CompletePlanView {
    void postData(PlanCompleteDataBean bean);
    void toError(String msg);
}
