/*
 * Loads question lists for a WenDaNextView and follows questions. Both load methods call the same
 * list endpoint and deliver a WenDaBean to getWenDaData, so the view cannot tell which load
 * answered. Failures reach toError as exception text. Following is delegated to a QuestionRequest
 * that is given the same view.
 */
package app.shared.core.presenter;

import com.selvivan.fanwan.model.WenDaBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.net.api.QuestionRequest;
import app.shared.core.view.WenDaNextView;
import okhttp3.Call;

public class WenDaNextPresenter {
	private WenDaNextView view;

	public WenDaNextPresenter(WenDaNextView view) {
		this.view = view;
	}

	/**
	 * 问答列表
	 */
	public void loadQuestions(String type, String page) {
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		params.put("page", page);
		OkHttp3Utils.doGetParameter("http://app.example/api/questions/list", params, new GsonObjectCallback<WenDaBean>() {
			@Override
			public void onUi(WenDaBean wenDaBean) {
				view.getWenDaData(wenDaBean);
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
	 * 按标签的问答列表
	 */
	public void loadQuestionsByTag(String tag_id, String page) {
		Map<String, String> params = new HashMap<>();
		params.put("tag_id", tag_id);
		params.put("page", page);
		// The tag variant always requests the question type, so the caller chooses only the tag
		// and the page.
		params.put("type", "question");
		OkHttp3Utils.doGetParameter("http://app.example/api/questions/list", params, new GsonObjectCallback<WenDaBean>() {
			@Override
			public void onUi(WenDaBean wenDaBean) {
				view.getWenDaData(wenDaBean);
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
	public void setAttention(String type, String id, String action) {
		// A new QuestionRequest is made on every call, and nothing is kept on this presenter.
		new QuestionRequest(view).followUser(type, id, action);
	}
}
