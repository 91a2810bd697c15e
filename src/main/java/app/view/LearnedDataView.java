/*
 * Receives either an error message or the learned-course data as a CollectedCourseBean.
 */
package app.view;

import com.selvivan.fanwan.model.CollectedCourseBean;

public interface LearnedDataView {

    void toError(String errorMsg);

    void getLearnedData(CollectedCourseBean bean);
}
