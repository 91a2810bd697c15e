package app.common.core.view;

import com.selvivan.fanwan.model.FollowTagsBean;

/**
 * Callbacks of FollowFragment; failures arrive as text through toError.
 */
public interface FollowView {
    void showTags(FollowTagsBean bean);
    void toError(String msg);
}
