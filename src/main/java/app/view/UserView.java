/*
 * Receives login results: an error, the login response, visitor or user data, the response to
 * saving a UM token, and the result of sending a safe code. Each result arrives through its own
 * method.
 */
package app.view;

import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.GetUserDataBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.model.SafeCodeBean;
import com.selvivan.fanwan.model.VisitorBean;

public interface UserView {

    void toError(String errMsg);

    void toLogin(RegisterBean bean);

    void getVisitorData(VisitorBean bean);

    void getUserData(GetUserDataBean bean);

    void saveUMToken(CommentBean bean);

    void toSendSafeCode(SafeCodeBean safeCodeBean);

}
