/*
 * Receives defects data and jobs data as separate beans, with failures as text through Error.
 */
package app.shared.core.view;

import com.selvivan.fanwan.model.DefectsDataBean;
import com.selvivan.fanwan.model.JOBSBean;

/**
 * Callbacks of OpenPlanActivity.
 */
public interface OpenPlanView {
    void getDefectsData(DefectsDataBean bean);
    void getJobsData(JOBSBean bean);
    void Error(String msg);
}
