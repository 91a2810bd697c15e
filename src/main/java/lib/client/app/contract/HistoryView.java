package lib.client.app.contract;

import com.selvivan.fanwan.model.EvaHistoryBean;

/**
 * Callbacks of HistoryPlanFragment, HistoryPlayEvaluationFragment;
 * failures arrive as text through Error.
 */
public interface HistoryView {
    void Error(String msg);
    void getEvaHistoryData(EvaHistoryBean bean);
}
