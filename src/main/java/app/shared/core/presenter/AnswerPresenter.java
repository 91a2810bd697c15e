/*
 * Fetches the questions of a test by id for a TopicView. loadTopic passes the id as the only
 * parameter to OkHttp3Utils.doGetParameter. It hands the TopicListBean from onUi to
 * view.getTopicData. A failure that carries an exception reaches view.Error as the exception's
 * text, and a failure without one is dropped.
 */
package app.shared.core.presenter;

import com.selvivan.fanwan.model.TopicListBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.shared.core.view.TopicView;
import okhttp3.Call;

public class AnswerPresenter {
	private TopicView view;

	public AnswerPresenter(TopicView view) {
		this.view = view;
	}

	/**
	 * 测评题目
	 */
	public void loadTopic(String id) {
		Map<String, String> params = new HashMap<>();
		params.put("id", id);
		OkHttp3Utils.doGetParameter("http://app.example/api/evaluation/topic", params, new GsonObjectCallback<TopicListBean>() {
			@Override
			public void onUi(TopicListBean topicListBean) {
				view.getTopicData(topicListBean);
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
