/*
 * Receives password reset results: an error, the reset response, or the response to sending a safe
 * code.
 */
package app.view;

import com.selvivan.fanwan.model.SafeCodeBean;

public interface ForgetPasswordView {

    void toError(String errorMsg);

    void toResetPass(SafeCodeBean safeCodeBean);

    void toSendSafeCode(SafeCodeBean safeCodeBean);

}
