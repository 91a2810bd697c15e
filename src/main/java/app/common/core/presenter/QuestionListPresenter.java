/*
 * Loads one page of the questions a given user asked: page and user_id become GET parameters, and
 * the parsed MyQuestionBean is handed to QuestionListView.getMyQuestionData. A failure carrying an
 * exception reaches toError as its text. The presenter keeps no page or user state, so each call
 * must say both.
 */
package app.common.core.presenter;

import com.selvivan.fanwan.model.MyQuestionBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.common.core.view.QuestionListView;
import okhttp3.Call;

public class QuestionListPresenter {
	private QuestionListView view;

	public QuestionListPresenter(QuestionListView view) {
		this.view = view;
	}

	/**
	 * 我的提问
	 */
	public void loadQuestionList(String page, String user_id) {
		Map<String, String> params = new HashMap<>();
		params.put("page", page);
		params.put("user_id", user_id);
		OkHttp3Utils.doGetParameter("http://app.example/api/user/myquestion", params, new GsonObjectCallback<MyQuestionBean>() {
			@Override
			public void onUi(MyQuestionBean myQuestionBean) {
				view.getMyQuestionData(myQuestionBean);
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
