package app.common.core.view;

import com.selvivan.fanwan.model.GuideBean;

/**
 * Callbacks of GuideFragment; failures arrive as text through toError.
 */
public interface GuideView {
    void getData(GuideBean bean);
    void toError(String msg);
}
