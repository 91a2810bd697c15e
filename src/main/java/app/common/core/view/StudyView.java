package app.common.core.view;

import com.selvivan.fanwan.model.NewPlanCourseBean;
import com.selvivan.fanwan.model.NewPlanStudyPlanData;

/**
 * Callbacks of AllStudyActivity; failures arrive as text through Error.
 */
public interface StudyView {
    void Error(String msg);
    void getCourseData(NewPlanCourseBean bean);
    void getStudyPlanData(NewPlanStudyPlanData bean);
    void toError(String msg);
}
