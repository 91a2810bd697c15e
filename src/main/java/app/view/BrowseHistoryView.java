/*
 * getData takes CollectedCourseBean and getDate takes BrowseDateBean, so the similar names are
 * told apart by type; toDelete takes CommonBean.
 */
package app.view;

import com.selvivan.fanwan.model.BrowseDateBean;
import com.selvivan.fanwan.model.CollectedCourseBean;
import com.selvivan.fanwan.model.CommonBean;

public interface BrowseHistoryView {
    void getData(CollectedCourseBean bean);
    void getDate(BrowseDateBean bean);
    void toDelete(CommonBean bean);
    void toError(String msg);
}
