package app.common.core.presenter;

import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.QuestionSearchView;
import okhttp3.Call;

public class QuestionSearchPresenter {
	private QuestionSearchView view;

	public QuestionSearchPresenter(QuestionSearchView view) {
		this.view = view;
	}

	/**
	 * 关注问题
	 */
	public void attention(String type, String id, String action) {
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		params.put("id", id);
		params.put("action", action);
		OkHttp3Utils.doPost("http://app.example/api/follow/follow", params, new GsonObjectCallback<AttentionBean>() {
			@Override
			public void onUi(AttentionBean attentionBean) {
				view.toAttention(attentionBean);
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
