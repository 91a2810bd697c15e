/*
 * Declares handlers that each receive one model bean, five in all, and a toError handler that
 * receives only a message string; implementers supply every one.
 */
package app.view;

import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.GetUserDataBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.model.SafeCodeBean;
import com.selvivan.fanwan.model.VisitorBean;

public interface AccountView {
    void bingdingPhone(RegisterBean bean);
    void getUserData(GetUserDataBean bean);
    void getVisitorData(VisitorBean visitorBean);
    void toSendSafeCode(SafeCodeBean bean);
    void saveUMToken(CommentBean bean);
    void toError(String msg);
}
