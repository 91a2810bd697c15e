/*
 * Receives an error message, the result of checking a safe code, or the result of sending one.
 */
package app.view;

import com.selvivan.fanwan.model.SafeCodeBean;

public interface SafeCodeView {

    void toError(String errorMsg);

    void checkSafeCode(SafeCodeBean safeCodeBean);

    void toSendSafeCode(SafeCodeBean safeCodeBean);
}
