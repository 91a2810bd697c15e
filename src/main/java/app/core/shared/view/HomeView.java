package app.core.shared.view;

import com.selvivan.fanwan.beans.FollowVideoBean;

/**
 * Callbacks of FollowEssayFragment, FollowVideoFragment; failures arrive as text through toError.
 */
public interface HomeView {
    void getFollowVideo(FollowVideoBean bean);
    void getRecommendVideo(FollowVideoBean bean);
    void toError(String msg);
}
