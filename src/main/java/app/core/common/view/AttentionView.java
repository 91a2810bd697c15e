package app.core.common.view;

import com.selvivan.fanwan.model.NewRecommendDataBean;
import com.selvivan.fanwan.model.RecommTopicDataBean;

/**
 * Callbacks of NewRecommendFragment; failures arrive as text through Error.
 */
public interface AttentionView {
    void Error(String msg);
    void getNewRecommendData(NewRecommendDataBean bean);
    void getRecommData(RecommTopicDataBean bean);
}
