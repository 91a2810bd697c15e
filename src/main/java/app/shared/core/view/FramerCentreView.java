package app.shared.core.view;

import com.selvivan.fanwan.model.FramerCentreBean;

/**
 * Callbacks of FramerCentreActivity; failures arrive as text through toError.
 */
public interface FramerCentreView {
    void getData(FramerCentreBean bean);
    void toError(String msg);
}
