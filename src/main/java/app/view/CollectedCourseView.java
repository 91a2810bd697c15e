/*
 * Learned and collected lists both arrive as CollectedCourseBean, and both delete handlers take
 * CommonBean, so only the method called tells them apart.
 */
package app.view;

import com.selvivan.fanwan.model.CollectedCourseBean;
import com.selvivan.fanwan.model.CommonBean;

public interface CollectedCourseView {
    void getLearnedData(CollectedCourseBean bean);
    void getData(CollectedCourseBean bean);
    void toDelete(CommonBean bean);
    void toDeleteLearned(CommonBean bean);
    void toError(String msg);
}
