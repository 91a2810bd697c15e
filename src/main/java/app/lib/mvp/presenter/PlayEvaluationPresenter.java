/*
 * Fetches the evaluation list for a type and passes the parsed EvaluationBean to
 * getEvaluationList. Failures arrive as exception text through Error rather than toError.
 */
package app.lib.mvp.presenter;

import com.selvivan.fanwan.model.EvaluationBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.lib.mvp.view.CreatePlanView;
import okhttp3.Call;

public class PlayEvaluationPresenter {
	private CreatePlanView view;

	public PlayEvaluationPresenter(CreatePlanView view) {
		this.view = view;
	}

	/**
	 * 测评列表
	 */
	public void loadEvaluationList(String type) {
		Map<String, String> params = new HashMap<>();
		// The type string is forwarded unchanged as the sole parameter.
		params.put("type", type);
		OkHttp3Utils.doGetParameter("http://app.example/api/evaluation/list", params, new GsonObjectCallback<EvaluationBean>() {
			@Override
			public void onUi(EvaluationBean evaluationBean) {
				view.getEvaluationList(evaluationBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// A null exception is dropped, so the view hears nothing.
				if (e != null) {
					view.Error(e.toString());
				}
			}
		});
	}
}
