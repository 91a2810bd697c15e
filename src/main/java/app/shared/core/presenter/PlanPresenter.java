/*
 * Loads the job match for an id for the same OpenPlanView that PersonalityPresenter uses. The
 * JOBSBean from onUi goes to view.getJobsData. Its analysis and ascension lists are the item types
 * shown by OpenRlvAdapter and OpenAscensionAdapter. Failures that carry an exception reach
 * view.Error.
 */
package app.shared.core.presenter;

import com.selvivan.fanwan.model.JOBSBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.shared.core.view.OpenPlanView;
import okhttp3.Call;

public class PlanPresenter {
	private OpenPlanView view;

	public PlanPresenter(OpenPlanView view) {
		this.view = view;
	}

	/**
	 * 职业匹配
	 */
	public void loadData(String id) {
		Map<String, String> params = new HashMap<>();
		params.put("id", id);
		OkHttp3Utils.doGetParameter("http://app.example/api/evaluation/jobs", params, new GsonObjectCallback<JOBSBean>() {
			@Override
			public void onUi(JOBSBean jOBSBean) {
				view.getJobsData(jOBSBean);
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
