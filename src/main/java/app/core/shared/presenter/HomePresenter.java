/*
 * Fetches one page of followed content of a given type and passes the parsed FollowVideoBean to
 * the view through getFollowVideo. Failures arrive as text through toError. Nothing here calls the
 * view's getRecommendVideo.
 */
package app.core.shared.presenter;

import com.selvivan.fanwan.beans.FollowVideoBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.core.shared.view.HomeView;
import okhttp3.Call;

public class HomePresenter {
	private HomeView view;

	public HomePresenter(HomeView view) {
		this.view = view;
	}

	/**
	 * 关注的视频 / 文章
	 */
	public void loadFollowVideo(String type, String page) {
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		params.put("page", page);
		OkHttp3Utils.doGetParameter("http://app.example/api/video/follow", params, new GsonObjectCallback<FollowVideoBean>() {
			@Override
			public void onUi(FollowVideoBean followVideoBean) {
				view.getFollowVideo(followVideoBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// A failure without an exception makes no callback.
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}
}
