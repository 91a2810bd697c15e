/*
 * Sends the nine plan settings as parameters to the server's create endpoint and passes the parsed
 * CreatePlanPostBean to the JobsView. Failures come back as exception text through Error.
 */
package app.lib.mvp.presenter;

import com.selvivan.fanwan.model.CreatePlanPostBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.lib.mvp.view.JobsView;
import okhttp3.Call;

public class CreatePlanPresenter {
	private JobsView view;

	public CreatePlanPresenter(JobsView view) {
		this.view = view;
	}

	/**
	 * 创建计划
	 */
	public void createPlan(String type, String week, String day, String weight, String time, String history_id, String plan_id, String collection_id, String result_id) {
		// Every argument is stored under the key of the same name. HashMap accepts null values, so
		// a null argument still gets a key.
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		params.put("week", week);
		params.put("day", day);
		params.put("weight", weight);
		params.put("time", time);
		params.put("history_id", history_id);
		params.put("plan_id", plan_id);
		params.put("collection_id", collection_id);
		params.put("result_id", result_id);
		OkHttp3Utils.doPost("http://app.example/api/plan/plan/create", params, new GsonObjectCallback<CreatePlanPostBean>() {
			@Override
			public void onUi(CreatePlanPostBean createPlanPostBean) {
				view.postCreatePlan(createPlanPostBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// A null exception produces no callback.
				if (e != null) {
					view.Error(e.toString());
				}
			}
		});
	}
}
