/*
 * Lists the callbacks a screen implements to receive study-plan and home-content beans, plus
 * showMessage for failure text. An implementer must supply all thirteen methods, including ones
 * that no presenter it uses will call. StudyPlanPresenter calls only showStudyPlan and
 * showMessage, and Tracker calls only showCommon and showMessage.
 */
package app.core.shared.view;

import com.selvivan.fanwan.beans.HomeBannerBean;
import com.selvivan.fanwan.model.AdvancedBean;
import com.selvivan.fanwan.model.CheckVersionBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.CourseSystemBean;
import com.selvivan.fanwan.model.ExtensionBean;
import com.selvivan.fanwan.model.HomePlanTimeBean;
import com.selvivan.fanwan.model.HomePostBean;
import com.selvivan.fanwan.model.HomeStudyPlanBean;
import com.selvivan.fanwan.model.InterestBean;
import com.selvivan.fanwan.model.TrainingCampBean;

/**
 * Callbacks of RecommendedStudyPlanActivity; failures arrive as text through showMessage.
 */
public interface StudyPlanView {
    void showAdvanced(AdvancedBean bean);
    /**
     * showBanner and showHomeBanner take the same HomeBannerBean type and differ only by which
     * call delivers it.
     */
    void showBanner(HomeBannerBean bean);
    void showCheckVersion(CheckVersionBean bean);
    void showCommon(CommonBean bean);
    void showCourseSystem(CourseSystemBean bean);
    void showExtension(ExtensionBean bean);
    void showHomeBanner(HomeBannerBean bean);
    void showHomePost(HomePostBean bean);
    void showInterest(InterestBean bean);
    void showMessage(String msg);
    void showPlanTime(HomePlanTimeBean bean);
    void showStudyPlan(HomeStudyPlanBean bean);
    void showTrainingCamp(TrainingCampBean bean);
}
