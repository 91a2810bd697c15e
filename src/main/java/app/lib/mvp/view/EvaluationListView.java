/*
 * Nine callbacks, each receiving one parsed response bean. No error callback is declared, so
 * failures have to reach the implementer another way.
 */
package app.lib.mvp.view;

import com.selvivan.fanwan.beans.HomeBannerBean;
import com.selvivan.fanwan.model.AdvancedBean;
import com.selvivan.fanwan.model.CheckVersionBean;
import com.selvivan.fanwan.model.CourseSystemBean;
import com.selvivan.fanwan.model.ExtensionBean;
import com.selvivan.fanwan.model.HomePostBean;
import com.selvivan.fanwan.model.InterestBean;
import com.selvivan.fanwan.model.TrainingCampBean;

/**
 * Callbacks of NewPlanViewFragment.
 */
public interface EvaluationListView {
    void checkVersions(CheckVersionBean bean);
    void getAdvancedWorkplace(AdvancedBean bean);
    /**
     * getBannerCentre and getBannerData take the same HomeBannerBean type, so the method called,
     * not the bean, tells the two banners apart.
     */
    void getBannerCentre(HomeBannerBean bean);
    void getBannerData(HomeBannerBean bean);
    void getCourseSystem(CourseSystemBean bean);
    void getExtension(ExtensionBean bean);
    void getHomePost(HomePostBean bean);
    void getInterest(InterestBean bean);
    void getTrainingCamp(TrainingCampBean bean);
}
