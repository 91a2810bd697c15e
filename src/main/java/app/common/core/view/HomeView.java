package app.common.core.view;

import com.selvivan.fanwan.beans.HomeBannerBean;
import com.selvivan.fanwan.model.CheckVersionBean;

/**
 * Callbacks of HomeFragment; failures arrive as text through showToast.
 */
public interface HomeView {
    void showBanner(HomeBannerBean bean);
    void showToast(String msg);
    void showVersion(CheckVersionBean bean);
}
