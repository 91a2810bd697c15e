package app.common.core.view;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.LabelBean;
import com.selvivan.fanwan.model.LabelNextBean;

/**
 * Callbacks of LabelActivity, LabelNextActivity; failures arrive as text through toError.
 */
public interface LabelView {
    void getLabel(LabelBean bean);
    void getLabelNext(LabelNextBean bean);
    void toError(String msg);
    void updateLabel(CommonBean bean);
}
