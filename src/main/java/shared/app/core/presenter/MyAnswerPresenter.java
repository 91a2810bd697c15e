/*
 * Requests one page of a user's answers by GET, with the page and user id as query parameters, and
 * passes the parsed MyAnswerBean to getMyAnswerData or the exception text to toError.
 */
package shared.app.core.presenter;

import com.selvivan.fanwan.model.MyAnswerBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import shared.app.core.view.MyAnswerView;
import okhttp3.Call;

public class MyAnswerPresenter {
	private MyAnswerView view;

	public MyAnswerPresenter(MyAnswerView view) {
		this.view = view;
	}

	/**
	 * 我的回答
	 */
	public void getMyAnswers(String page, String user_id) {
		Map<String, String> params = new HashMap<>();
		params.put("page", page);
		params.put("user_id", user_id);
		OkHttp3Utils.doGetParameter("http://app.example/api/user/myanswer", params, new GsonObjectCallback<MyAnswerBean>() {
			@Override
			public void onUi(MyAnswerBean myAnswerBean) {
				view.getMyAnswerData(myAnswerBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// A null exception is dropped, so the view then gets no error call.
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}
}
