package app.core.common.view;

import com.selvivan.fanwan.model.AttentionBean;

/**
 * Callbacks of NewRecommendFragment.
 */
public interface RecommendView {
    void toAttention(AttentionBean bean);
    void Error(String msg);
}
