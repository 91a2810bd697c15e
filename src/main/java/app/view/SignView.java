/*
 * Four handlers take ToSignBean, HomeBannerBean, UserSignInBean and CommonBean; getInviteFriend
 * has the same signature as in HomeInviteView. toError takes a string.
 */
package app.view;

import com.selvivan.fanwan.beans.HomeBannerBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.ToSignBean;
import com.selvivan.fanwan.model.UserSignInBean;

public interface SignView {
    void toSign(ToSignBean bean);
    void getInviteFriend(HomeBannerBean bean);
    void getData(UserSignInBean bean);
    void toHint(CommonBean bean);
    void toError(String msg);
}
