/*
 * Forwards a follow or unfollow request to a FollowApi built with this presenter's view.
 */
package app.core.common.presenter;

import app.core.common.view.RecommendView;
import app.net.api.FollowApi;

public class DetailsPresenter {
	private RecommendView view;

	public DetailsPresenter(RecommendView view) {
		this.view = view;
	}

	/**
	 * 关注 / 取消关注
	 */
	public void attention(String type, String id, String action, String source, String source_id) {
		new FollowApi(view).follow(type, id, action, source, source_id);
	}
}
