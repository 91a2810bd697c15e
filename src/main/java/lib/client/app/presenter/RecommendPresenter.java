/*
 * Runs three independent requests for a RecommendView: recommended questions for a tag and page, a
 * follow or unfollow of an item by POST, and the list of question tags. Each parsed bean goes to
 * its own view callback, while every failure with an exception goes to the one toError, so the
 * view cannot tell which request failed.
 */
package lib.client.app.presenter;

import com.selvivan.fanwan.comm.QuestionsTagBean;
import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.RecommendBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import lib.client.app.contract.RecommendView;
import okhttp3.Call;

public class RecommendPresenter {
	private RecommendView view;

	public RecommendPresenter(RecommendView view) {
		this.view = view;
	}

	/**
	 * 推荐问答
	 */
	public void getRecommend(String tag_id, String page) {
		Map<String, String> params = new HashMap<>();
		params.put("tag_id", tag_id);
		params.put("page", page);
		// tag_id and page are sent as given; page is a string, so the caller turns the number into
		// text.
		OkHttp3Utils.doGetParameter("http://app.example/api/questions/recommend", params, new GsonObjectCallback<RecommendBean>() {
			@Override
			public void onUi(RecommendBean recommendBean) {
				view.getRecommendData(recommendBean);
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
	 * 关注问题
	 */
	public void attention(String type, String id, String action) {
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		params.put("id", id);
		params.put("action", action);
		// Unlike the other two requests this one is a POST, carrying type, id and action as its
		// parameters.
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

	/**
	 * 问答标签
	 */
	public void getTags() {
		// Takes no parameters, so every call fetches the same tag list.
		OkHttp3Utils.doGet("http://app.example/api/questions/tags", new GsonObjectCallback<QuestionsTagBean>() {
			@Override
			public void onUi(QuestionsTagBean questionsTagBean) {
				view.getTagsData(questionsTagBean);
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
