/*
 * getExerciseData and getSearchData both take ExerciseBean; setData takes CommonBean and toError a
 * message string.
 */
package app.view;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.ExerciseBean;

public interface ExerciseView {
    void getExerciseData(ExerciseBean bean);
    void getSearchData(ExerciseBean bean);
    void setData(CommonBean bean);
    void toError(String msg);
}
