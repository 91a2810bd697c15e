/*
 * toCheck and toRefresh share CheckBean, so only the method called tells them apart; user and
 * visitor data arrive as separate beans.
 */
package app.view;

import com.selvivan.fanwan.model.CheckBean;
import com.selvivan.fanwan.model.GetUserDataBean;
import com.selvivan.fanwan.model.VisitorBean;

public interface CheckInView {
    void toCheck(CheckBean bean);
    void toRefresh(CheckBean bean);
    void getUserData(GetUserDataBean bean);
    void getVisitorData(VisitorBean bean);
    void toError(String msg);
}
