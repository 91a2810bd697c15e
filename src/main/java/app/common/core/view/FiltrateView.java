package app.common.core.view;

import com.selvivan.fanwan.model.NewHomeHotRecommendBean;

/**
 * Callbacks of FiltrateActivity; failures arrive as text through toError.
 */
public interface FiltrateView {
    void getData(NewHomeHotRecommendBean bean);
    void toError(String msg);
}
