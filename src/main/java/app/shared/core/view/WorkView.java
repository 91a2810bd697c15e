package app.shared.core.view;

import com.selvivan.fanwan.model.WorkDataBean;

/**
 * Callbacks of WorkActivity, WorksActivity; failures arrive as text through Error.
 */
public interface WorkView {
    void Error(String msg);
    void getWorkData(WorkDataBean bean);
}
