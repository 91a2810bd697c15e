package app.common.core.view;

import com.selvivan.fanwan.model.RecommTopicDataBean;

/**
 * Callbacks of RecommTopicOneFragment, RecommTopicTowFragment;
 * failures arrive as text through Error.
 */
public interface RecommTopicView {
    void Error(String msg);
    void getRecommData(RecommTopicDataBean bean);
}
