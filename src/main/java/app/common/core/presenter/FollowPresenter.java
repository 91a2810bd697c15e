/*
 * Loads the follow-page tags with one parameterless GET and shows them through
 * FollowView.showTags. A failure carrying an exception goes to toError as its text; one without an
 * exception is dropped silently.
 */
package app.common.core.presenter;

import com.selvivan.fanwan.model.FollowTagsBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;

import app.common.core.view.FollowView;
import okhttp3.Call;

public class FollowPresenter {
	private FollowView view;

	public FollowPresenter(FollowView view) {
		this.view = view;
	}

	/**
	 * 关注页标签
	 */
	public void loadTags() {
		OkHttp3Utils.doGet("http://app.example/api/follow/tags", new GsonObjectCallback<FollowTagsBean>() {
			@Override
			public void onUi(FollowTagsBean followTagsBean) {
				view.showTags(followTagsBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}
}
