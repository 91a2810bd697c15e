/*
 * Receives an error message, the result of sending a safe code, or the common response to a
 * submit.
 */
package app.view;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.SafeCodeBean;

public interface SubmitView {

    void toError(String errMsg);

    void toSendSafeCode(SafeCodeBean safeCodeBean);

    void toSubmit(CommonBean commonBean);

}
