/*
 * Nine handlers each take one bean and toError takes a message string. getAdvert, getAdvertBuoy,
 * getCenterBanner and getTopBanner all receive HomeBannerBean, so an implementer learns which of
 * the four the data is for only from the method called.
 */
package app.view;

import com.selvivan.fanwan.beans.HomeBannerBean;
import com.selvivan.fanwan.model.CheckVersionBean;
import com.selvivan.fanwan.model.HomeCardBean;
import com.selvivan.fanwan.model.HomeHtmlBean;
import com.selvivan.fanwan.model.HomeRecipeBean;
import com.selvivan.fanwan.model.LookBadgeBean;

public interface HomeView {
    void getTodayRecipeData(HomeRecipeBean bean);
    void checkVersions(CheckVersionBean data);

    void getAdvert(HomeBannerBean bean);

    void getAdvertBuoy(HomeBannerBean bean);

    void getCenterBanner(HomeBannerBean bean);

    void getTopBanner(HomeBannerBean bean);

    void getBadge(LookBadgeBean bean);

    void getCardData(HomeCardBean bean);

    void getHtml(HomeHtmlBean bean);
    void toError(String msg);
}
