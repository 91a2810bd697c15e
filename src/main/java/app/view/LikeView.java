/*
 * Receives an error message, the like status data, or the response to an attention request.
 */
package app.view;

import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.LikeStatusBean;

public interface LikeView {

    void toError(String errorMsg);

    void getLikeData(LikeStatusBean likeStatusBean);

    void toAttention(AttentionBean bean);
}
