package app.shared.core.view;

import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.WenDaBean;

/**
 * Callbacks of WenDaNextFragment; failures arrive as text through toError.
 */
public interface WenDaNextView {
    void getWenDaData(WenDaBean bean);
    void toAttention(AttentionBean bean);
    void toError(String msg);
}
