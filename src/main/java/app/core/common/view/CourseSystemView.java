package app.core.common.view;

import com.selvivan.fanwan.model.CourseSystemBean;

/**
 * Callbacks of CourseSystemMoreActivity; failures arrive as text through toError.
 */
public interface CourseSystemView {
    void toError(String msg);
    void getSelection(CourseSystemBean bean);
}
