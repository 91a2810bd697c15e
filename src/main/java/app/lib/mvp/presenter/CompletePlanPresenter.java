/*
 * Posts a plan id to the server's complete endpoint and passes the parsed PlanCompleteDataBean to
 * the view's postData; failures reach toError as text.
 */
package app.lib.mvp.presenter;

import com.selvivan.fanwan.model.PlanCompleteDataBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.lib.mvp.view.CompletePlanView;
import okhttp3.Call;

public class CompletePlanPresenter {
	private CompletePlanView view;

	public CompletePlanPresenter(CompletePlanView view) {
		this.view = view;
	}

	/**
	 * 完成计划
	 */
	public void complete(String id) {
		Map<String, String> params = new HashMap<>();
		params.put("id", id);
		OkHttp3Utils.doPost("http://app.example/api/plan/plan/complete", params, new GsonObjectCallback<PlanCompleteDataBean>() {
			@Override
			public void onUi(PlanCompleteDataBean planCompleteDataBean) {
				view.postData(planCompleteDataBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// When the exception is null the view is told nothing.
				if (e != null) {
					// toString gives the class name and the message, for example
					// java.net.SocketTimeoutException: timeout.
					view.toError(e.toString());
				}
			}
		});
	}
}
