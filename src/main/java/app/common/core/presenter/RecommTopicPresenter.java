/*
 * Fetches recommended topics for a type with one GET and forwards the RecommTopicDataBean to
 * RecommTopicView.getRecommData. A failure carrying an exception is reported through Error as its
 * text; a failure without one triggers no callback, so the view must not wait for one.
 */
package app.common.core.presenter;

import com.selvivan.fanwan.model.RecommTopicDataBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.common.core.view.RecommTopicView;
import okhttp3.Call;

public class RecommTopicPresenter {
	private RecommTopicView view;

	public RecommTopicPresenter(RecommTopicView view) {
		this.view = view;
	}

	/**
	 * 推荐话题
	 */
	public void loadRecomm(String type) {
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		OkHttp3Utils.doGetParameter("http://app.example/api/topic/recommend", params, new GsonObjectCallback<RecommTopicDataBean>() {
			@Override
			public void onUi(RecommTopicDataBean recommTopicDataBean) {
				view.getRecommData(recommTopicDataBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				if (e != null) {
					view.Error(e.toString());
				}
			}
		});
	}
}
