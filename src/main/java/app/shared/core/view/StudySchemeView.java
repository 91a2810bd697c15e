package app.shared.core.view;

import com.selvivan.fanwan.model.RecommPlanDataBean;

/**
 * Callbacks of StudySchemeActivity; failures arrive as text through Error.
 */
public interface StudySchemeView {
    void Error(String msg);
    void getRecommPlanView(RecommPlanDataBean bean);
}
