package shared.app.core.view;

import com.selvivan.fanwan.model.CourseSystemBean;

/**
 * Callbacks of MyCompilationsFragment; failures arrive as text through toError.
 */
public interface CourseSystemView {
    void getData(CourseSystemBean bean);
    void toError(String msg);
}
