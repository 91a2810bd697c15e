/*
 * Receives the results of home page loads: banners, hot system courses and recommendations, each
 * as its own bean, with failures as text through toError.
 */
package app.shared.core.view;

import com.selvivan.fanwan.beans.HomeBannerBean;
import com.selvivan.fanwan.model.HotSystemCourseBean;
import com.selvivan.fanwan.model.NewHomeHotRecommendBean;

/**
 * Callbacks of NewHomeMoreActivity.
 */
public interface HomeDataView {
    void getBannerData(HomeBannerBean bean);
    void getHotSystemCourse(HotSystemCourseBean bean);
    void getRecommend(NewHomeHotRecommendBean bean);
    void toError(String msg);
}
