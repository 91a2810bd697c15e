package app.core.common.view;

import com.selvivan.fanwan.model.MyAttentionBean;

import app.view.AttentionView;

/**
 * Callbacks of NewRecommendFragment; follow results arrive as they do for FollowApi, failures
 * through Error.
 */
public interface RecommendView extends AttentionView {
    void Error(String msg);

    /** The screen shows no follow list. */
    @Override
    default void getMyAttentionData(MyAttentionBean bean) {
    }

    @Override
    default void toError(String msg) {
        Error(msg);
    }
}
