/*
 * Sends a test's answer for an id through OkHttp3Utils.doPost and passes the TopicPostBean from
 * onUi to view.postTopicData. The format of the answer string is set by the caller. It uses
 * TopicView as AnswerPresenter does, so one screen can receive both the questions and this result.
 */
package app.shared.core.presenter;

import com.selvivan.fanwan.model.TopicPostBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.shared.core.view.TopicView;
import okhttp3.Call;

public class AnswerSubmitPresenter {
	private TopicView view;

	public AnswerSubmitPresenter(TopicView view) {
		this.view = view;
	}

	/**
	 * 提交答案
	 */
	public void submit(String id, String answer) {
		Map<String, String> params = new HashMap<>();
		params.put("id", id);
		params.put("answer", answer);
		OkHttp3Utils.doPost("http://app.example/api/evaluation/submit", params, new GsonObjectCallback<TopicPostBean>() {
			@Override
			public void onUi(TopicPostBean topicPostBean) {
				view.postTopicData(topicPostBean);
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
