/*
 * Receives one callback per request type (badges, invite banner, profile, settings and plan time),
 * each with its own bean, so a presenter fills only the callbacks for the requests it makes.
 */
package app.shared.core.view;

import com.selvivan.fanwan.beans.HomeBannerBean;
import com.selvivan.fanwan.model.HomePlanTimeBean;
import com.selvivan.fanwan.model.LookBadgeBean;
import com.selvivan.fanwan.model.MyInformationBean;
import com.selvivan.fanwan.model.MySetBean;

/**
 * Callbacks of HisPersonalCenterActivitiy; failures arrive as text through toError.
 */
public interface UserView {
    void getBadge(LookBadgeBean bean);
    void getInviteFriend(HomeBannerBean bean);
    void getMyInformationData(MyInformationBean bean);
    void getMySetData(MySetBean bean);
    void getPlanTime(HomePlanTimeBean bean);
    void toError(String msg);
}
