package k.app.core.view;

import com.selvivan.fanwan.model.SalaryPlanBean;

/**
 * Callbacks of SalaryPlanFragment; failures arrive as text through toError.
 */
public interface SalaryPlanView {
    void getCompareData(SalaryPlanBean bean);
    void getData(SalaryPlanBean bean);
    void toError(String msg);
}
