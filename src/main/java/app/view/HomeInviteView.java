/*
 * Four handlers each take a different bean, one of them, HomeBannerBean, from the beans package
 * rather than model; toError takes a message string.
 */
package app.view;

import com.selvivan.fanwan.beans.HomeBannerBean;
import com.selvivan.fanwan.model.LookBadgeBean;
import com.selvivan.fanwan.model.MyInformationBean;
import com.selvivan.fanwan.model.MySetBean;

public interface HomeInviteView {
    void getMySetData(MySetBean bean);
    void getMyInformationData(MyInformationBean bean);
    void getBadge(LookBadgeBean bean);
    void getInviteFriend(HomeBannerBean bean);
    void toError(String msg);
}
