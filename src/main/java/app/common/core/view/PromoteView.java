package app.common.core.view;

import com.selvivan.fanwan.model.PromoteHotBean;

/**
 * Callbacks of PromoteSecondFragment; failures arrive as text through toError.
 */
public interface PromoteView {
    void getPromoteData(PromoteHotBean bean);
    void toError(String msg);
}
