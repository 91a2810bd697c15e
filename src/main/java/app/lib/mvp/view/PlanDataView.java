/*
 * Shared view for DayPlanPresenter, HomePresenter and PlanDataPresenter. Each presenter calls only
 * the callbacks for its own requests, and all three report failures through toError with the
 * exception text.
 */
package app.lib.mvp.view;

import com.selvivan.fanwan.model.DataPlanDataBean;
import com.selvivan.fanwan.model.DataRuMenPlanBean;
import com.selvivan.fanwan.model.HomeStudyPlanBean;
import com.selvivan.fanwan.model.NewPlanCourseBean;
import com.selvivan.fanwan.model.NewPlanStudyPlanData;
import com.selvivan.fanwan.model.PlanDataBean;

/**
 * Callbacks of NewPlanViewFragment.
 */
public interface PlanDataView {
    void getCourseData(NewPlanCourseBean bean);
    void getDataPlan(DataPlanDataBean bean);
    void getDataRuMenPlan(DataRuMenPlanBean bean);
    void getPlanData(PlanDataBean bean);
    void getStudyPlan(HomeStudyPlanBean bean);
    void getStudyPlanData(NewPlanStudyPlanData bean);
    void toError(String msg);
}
