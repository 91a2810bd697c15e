/*
 * getData takes NewPlanDetailBean; openPlan takes CommonBean, matching PlanOpenView's openPlan;
 * toError takes a string.
 */
package app.view;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.NewPlanDetailBean;

public interface PlanDetailView {
    void getData(NewPlanDetailBean bean);

    void openPlan(CommonBean bean);
    void toError(String msg);
}
