package lib.core.app.view;

import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.WenDaBean;

/**
 * Callbacks of NewWenDaFragment; failures arrive as text through toError.
 */
public interface WenDaView {
    void getWenDaData(WenDaBean bean);
    void toAttention(AttentionBean bean);
    void toError(String msg);
}
