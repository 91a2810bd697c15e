/*
 * toLogOut takes CommentBean, toResetPass takes SafeCodeBean, and toError takes a message string.
 */
package app.view;

import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.SafeCodeBean;

public interface ResetPassView {
    void toLogOut(CommentBean bean);
    void toResetPass(SafeCodeBean bean);
    void toError(String msg);
}
