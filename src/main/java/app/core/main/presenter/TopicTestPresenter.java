/*
 * Loads the fun evaluation items under the parent id pid and passes the parsed
 * FunnyChilderDataBean to the view through getData. That is the bean type whose items
 * TopicTestRlvAdapter lists. Failures arrive as text through Error.
 */
package app.core.main.presenter;

import com.selvivan.fanwan.model.FunnyChilderDataBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.core.main.view.TopicTestView;
import okhttp3.Call;

public class TopicTestPresenter {
	private TopicTestView view;

	public TopicTestPresenter(TopicTestView view) {
		this.view = view;
	}

	/**
	 * 趣味测评题目
	 */
	public void requestData(String pid) {
		Map<String, String> params = new HashMap<>();
		params.put("pid", pid);
		OkHttp3Utils.doGetParameter("http://app.example/api/evaluation/funny", params, new GsonObjectCallback<FunnyChilderDataBean>() {
			@Override
			public void onUi(FunnyChilderDataBean funnyChilderDataBean) {
				view.getData(funnyChilderDataBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// A failure without an exception makes no callback.
				if (e != null) {
					view.Error(e.toString());
				}
			}
		});
	}
}
