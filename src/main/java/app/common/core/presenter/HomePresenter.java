/*
 * Fetches banner images for a location with one GET and passes the HomeBannerBean to
 * HomeView.showBanner. A failure with an exception is shown as its text through showToast; nothing
 * is reported when the exception is null.
 */
package app.common.core.presenter;

import com.selvivan.fanwan.beans.HomeBannerBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.common.core.view.HomeView;
import okhttp3.Call;

public class HomePresenter {
	private HomeView view;

	public HomePresenter(HomeView view) {
		this.view = view;
	}

	/**
	 * 首页轮播图
	 */
	public void loadData(String location) {
		Map<String, String> params = new HashMap<>();
		params.put("location", location);
		// platformdata is fixed at "1" on every call; only location varies.
		params.put("platformdata", "1");
		OkHttp3Utils.doGetParameter("http://app.example/api/banner/banner", params, new GsonObjectCallback<HomeBannerBean>() {
			@Override
			public void onUi(HomeBannerBean homeBannerBean) {
				view.showBanner(homeBannerBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				if (e != null) {
					view.showToast(e.toString());
				}
			}
		});
	}
}
