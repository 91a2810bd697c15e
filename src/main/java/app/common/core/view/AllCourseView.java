package app.common.core.view;

import com.selvivan.fanwan.model.PostTreeDataBean;

/**
 * Callbacks of AllCourseActivity; failures arrive as text through Error.
 */
public interface AllCourseView {
    void Error(String msg);
    void getPostTreeData(PostTreeDataBean bean);
}
