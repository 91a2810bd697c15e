/*
 * Loads career-guide lists for a post and a city and hands each GuideBean to GuideView.getData.
 * Both methods call the same endpoint with the same callbacks; loadData also sends a page, while
 * loadGuide sends only post_id and city_id. Failures with an exception go to toError.
 */
package app.common.core.presenter;

import com.selvivan.fanwan.model.GuideBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.common.core.view.GuideView;
import okhttp3.Call;

public class GuidePresenter {
	private GuideView view;

	public GuidePresenter(GuideView view) {
		this.view = view;
	}

	/**
	 * 职业指南
	 */
	public void loadData(String post_id, String city_id, String page) {
		Map<String, String> params = new HashMap<>();
		params.put("post_id", post_id);
		params.put("city_id", city_id);
		params.put("page", page);
		OkHttp3Utils.doGetParameter("http://app.example/api/guide/list", params, new GsonObjectCallback<GuideBean>() {
			@Override
			public void onUi(GuideBean guideBean) {
				view.getData(guideBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}

	/**
	 * 职业指南
	 */
	public void loadGuide(String post_id, String city_id) {
		// Same request as loadData minus the page parameter, and it uses the same view callback,
		// so the view cannot tell which of the two methods produced a given GuideBean.
		Map<String, String> params = new HashMap<>();
		params.put("post_id", post_id);
		params.put("city_id", city_id);
		OkHttp3Utils.doGetParameter("http://app.example/api/guide/list", params, new GsonObjectCallback<GuideBean>() {
			@Override
			public void onUi(GuideBean guideBean) {
				view.getData(guideBean);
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
