/*
 * Receives the parsed delete result from DeletePlanPresenter, or failure text.
 */
package app.lib.mvp.view;

import com.selvivan.fanwan.model.DeletePlanDataBean;

/**
 * Callbacks of NewPlanViewFragment.
 */
public interface DeletePlanView {
    void getDeleteData(DeletePlanDataBean bean);
    void toError(String msg);
}
