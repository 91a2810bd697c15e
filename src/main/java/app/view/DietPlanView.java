/*
 * Twelve handlers each take one model bean and toError takes a message string. Four of them,
 * toSetWeight, toDelPlan, toPunchClock and toSet, share CommonBean, while each of the other eight
 * has a bean type no other method here uses. getPlanTime and getPlanData, despite similar names,
 * receive different types, HomePlanTimeBean and HomePlanBean.
 */
package app.view;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.DateDataBean;
import com.selvivan.fanwan.model.DrinkingBean;
import com.selvivan.fanwan.model.HomePlanBean;
import com.selvivan.fanwan.model.HomePlanTimeBean;
import com.selvivan.fanwan.model.LookBadgeBean;
import com.selvivan.fanwan.model.OpenPlanBean;
import com.selvivan.fanwan.model.PlanListBean;
import com.selvivan.fanwan.model.ReplaceMenuBean;

public interface DietPlanView {
    void getBadge(LookBadgeBean bean);

    void getData(DateDataBean bean);

    void getList(PlanListBean bean);

    void getOpenPlanData(OpenPlanBean bean);

    void toReplace(ReplaceMenuBean bean);

    void toSetWeight(CommonBean bean);
    void toDelPlan(CommonBean bean);
    void toPunchClock(CommonBean bean);
    void getDrinkingData(DrinkingBean bean);

    void toSet(CommonBean bean);

    void getPlanTime(HomePlanTimeBean bean);

    void getPlanData(HomePlanBean bean);

    void toError(String msg);
}
