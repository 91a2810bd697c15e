/*
 * getData takes SignInBean, toSubmit takes SignInShareBean, toError a message string.
 */
package app.view;

import com.selvivan.fanwan.model.SignInBean;
import com.selvivan.fanwan.model.SignInShareBean;

public interface SignInView {
    void getData(SignInBean bean);
    void toSubmit(SignInShareBean bean);
    void toError(String msg);
}
