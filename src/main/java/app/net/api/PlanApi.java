/*
 * Creates a plan by posting its id. The server's CommonBean goes to the PlanOpenView through
 * openPlan, and an exception's text goes to toError instead.
 */
package app.net.api;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.PlanOpenView;
import okhttp3.Call;

public class PlanApi {
	private PlanOpenView view;

	public PlanApi(PlanOpenView view) {
		this.view = view;
	}

	/**
	 * 创建计划
	 */
	public void createPlan(String id) {
		Map<String, String> params = new HashMap<>();
		// The id is the only parameter and is sent as given, with no check for null or empty.
		params.put("id", id);
		OkHttp3Utils.doPost("http://app.example/api/plan/plan3/createPlan", params, new GsonObjectCallback<CommonBean>() {
			@Override
			public void onUi(CommonBean commonBean) {
				view.openPlan(commonBean);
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
