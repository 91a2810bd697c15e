/*
 * Searches videos by text: content, order and page become GET parameters, and the parsed
 * HomeSearchBean goes to HomeSearchView.getVideoSearchData. A failure carrying an exception
 * reaches toError as its text. Nothing here discards answers from an earlier search, so they
 * arrive in whatever order the network returns them.
 */
package app.common.core.presenter;

import com.selvivan.fanwan.model.HomeSearchBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.common.core.view.HomeSearchView;
import okhttp3.Call;

public class HomeSearchPresenter {
	private HomeSearchView view;

	public HomeSearchPresenter(HomeSearchView view) {
		this.view = view;
	}

	/**
	 * 搜索视频
	 */
	public void searchVideo(String content, String order, String page) {
		Map<String, String> params = new HashMap<>();
		params.put("content", content);
		params.put("order", order);
		params.put("page", page);
		// The order and page strings pass through unchanged; the caller must supply values the
		// server accepts.
		OkHttp3Utils.doGetParameter("http://app.example/api/video/search", params, new GsonObjectCallback<HomeSearchBean>() {
			@Override
			public void onUi(HomeSearchBean homeSearchBean) {
				view.getVideoSearchData(homeSearchBean);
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
