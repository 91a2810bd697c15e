package app.common.core.view;

import com.selvivan.fanwan.comm.QuestionsTagBean;

/**
 * Callbacks of DynamicFragment; failures arrive as text through toError.
 */
public interface DynamicView {
    void getTagsData(QuestionsTagBean bean);
    void toError(String msg);
}
