/*
 * Posts a plan id and a replace value to the server's postpone endpoint. It hands the parsed
 * PlanPostponeDataBean to getPlanPostponeData, or the exception text to toError.
 */
package app.lib.mvp.presenter;

import com.selvivan.fanwan.model.PlanPostponeDataBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.lib.mvp.view.PostponePlanView;
import okhttp3.Call;

public class PostponePlanPresenter {
	private PostponePlanView view;

	public PostponePlanPresenter(PostponePlanView view) {
		this.view = view;
	}

	/**
	 * 计划延期
	 */
	public void postpone(String id, String replace) {
		Map<String, String> params = new HashMap<>();
		params.put("id", id);
		// Both values are sent as given; the class neither checks nor converts replace.
		params.put("replace", replace);
		OkHttp3Utils.doPost("http://app.example/api/plan/plan/postpone", params, new GsonObjectCallback<PlanPostponeDataBean>() {
			@Override
			public void onUi(PlanPostponeDataBean planPostponeDataBean) {
				view.getPlanPostponeData(planPostponeDataBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// No view call happens for a null exception.
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}
}
