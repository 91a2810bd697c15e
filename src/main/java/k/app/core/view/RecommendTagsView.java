package k.app.core.view;

import com.selvivan.fanwan.comm.QuestionsTagBean;

/**
 * Callbacks of RecommendFragment; failures arrive as text through toError.
 */
public interface RecommendTagsView {
    void getTagsData(QuestionsTagBean bean);
    void toError(String msg);
}
