/*
 * Loads a study scheme for a StudySchemeView. load sends history_id, plan_id and weight through
 * OkHttp3Utils.doGetParameter, hands the RecommPlanDataBean to getRecommPlanView and passes a
 * failure's exception text to Error. Each call starts its own request, and nothing is kept between
 * calls.
 */
package app.shared.core.presenter;

import com.selvivan.fanwan.model.RecommPlanDataBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.shared.core.view.StudySchemeView;
import okhttp3.Call;

public class StudySchemePresenter {
	private StudySchemeView view;

	public StudySchemePresenter(StudySchemeView view) {
		this.view = view;
	}

	/**
	 * 学习方案
	 */
	public void load(String history_id, String plan_id, String weight) {
		Map<String, String> params = new HashMap<>();
		params.put("history_id", history_id);
		params.put("plan_id", plan_id);
		params.put("weight", weight);
		OkHttp3Utils.doGetParameter("http://app.example/api/plan/plan/scheme", params, new GsonObjectCallback<RecommPlanDataBean>() {
			@Override
			public void onUi(RecommPlanDataBean recommPlanDataBean) {
				view.getRecommPlanView(recommPlanDataBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// There is no callback when the exception is null.
				if (e != null) {
					view.Error(e.toString());
				}
			}
		});
	}
}
