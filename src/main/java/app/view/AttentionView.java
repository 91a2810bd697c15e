/*
 * Two handlers take MyAttentionBean and AttentionBean respectively; toError takes only a message
 * string.
 */
package app.view;

import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.MyAttentionBean;

public interface AttentionView {
    void getMyAttentionData(MyAttentionBean bean);
    void toAttention(AttentionBean bean);
    void toError(String msg);
}
