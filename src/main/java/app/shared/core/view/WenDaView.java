package app.shared.core.view;

import com.selvivan.fanwan.comm.QuestionsTagBean;

/**
 * Callbacks of WenDaFragment; failures arrive as text through toError.
 */
public interface WenDaView {
    void getTagsData(QuestionsTagBean bean);
    void toError(String msg);
}
