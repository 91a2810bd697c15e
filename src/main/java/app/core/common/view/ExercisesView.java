package app.core.common.view;

import com.selvivan.fanwan.model.ExercisesBean;
import com.selvivan.fanwan.model.SubmitExercisesBean;

/**
 * Callbacks of CourseExercisesActivity; failures arrive as text through toError.
 */
public interface ExercisesView {
    void getData(ExercisesBean bean);
    void toError(String msg);
    void toSubmit(SubmitExercisesBean bean);
}
