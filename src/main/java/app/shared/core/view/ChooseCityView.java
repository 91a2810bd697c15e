package app.shared.core.view;

import com.selvivan.fanwan.model.ChooseCityBean;

/**
 * Callbacks of ChooseCityActivity; failures arrive as text through toError.
 */
public interface ChooseCityView {
    void getData(ChooseCityBean bean);
    void toError(String msg);
}
