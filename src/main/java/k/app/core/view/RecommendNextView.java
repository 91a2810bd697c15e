package k.app.core.view;

import com.selvivan.fanwan.comm.QuestionsTagBean;
import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.RecommendBean;

/**
 * Callbacks of RecommendNextFragment; failures arrive as text through toError.
 */
public interface RecommendNextView {
    void getRecommendData(RecommendBean bean);
    void getTagsData(QuestionsTagBean bean);
    void toAttention(AttentionBean bean);
    void toError(String msg);
}
