/*
 * toSendSafeCode and changeMobile share SafeCodeBean; toLogOut takes CommentBean; toError takes a
 * message string.
 */
package app.view;

import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.SafeCodeBean;

public interface MobileChangeView {
    void toLogOut(CommentBean bean);
    void toSendSafeCode(SafeCodeBean bean);
    void changeMobile(SafeCodeBean bean);
    void toError(String msg);
}
