/*
 * toRegister takes RegisterBean; toSendSafeCode and saveUMToken match AccountView's signatures
 * exactly; toError takes a string.
 */
package app.view;

import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.model.SafeCodeBean;

public interface RegisterView {
    void toRegister(RegisterBean bean);
    void toSendSafeCode(SafeCodeBean bean);
    void saveUMToken(CommentBean bean);
    void toError(String msg);
}
