/*
 * Fetches one page of recommended videos and passes the parsed NewRecommendDataBean to the view
 * through getNewRecommendData. Failures arrive as text through Error.
 */
package app.core.common.presenter;

import com.selvivan.fanwan.model.NewRecommendDataBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.core.common.view.AttentionView;
import okhttp3.Call;

public class RecommendPresenter {
	private AttentionView view;

	public RecommendPresenter(AttentionView view) {
		this.view = view;
	}

	/**
	 * 推荐视频
	 */
	public void loadNewRecommend(String page) {
		Map<String, String> params = new HashMap<>();
		params.put("page", page);
		OkHttp3Utils.doGetParameter("http://app.example/api/video/recommend", params, new GsonObjectCallback<NewRecommendDataBean>() {
			@Override
			public void onUi(NewRecommendDataBean newRecommendDataBean) {
				view.getNewRecommendData(newRecommendDataBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// A failure that carries no exception makes no callback to the view.
				if (e != null) {
					view.Error(e.toString());
				}
			}
		});
	}
}
