package shared.app.core.view;

import com.selvivan.fanwan.model.MyAnswerBean;

/**
 * Callbacks of MyAnswerFragment; failures arrive as text through toError.
 */
public interface MyAnswerView {
    void getMyAnswerData(MyAnswerBean bean);
    void toError(String msg);
}
