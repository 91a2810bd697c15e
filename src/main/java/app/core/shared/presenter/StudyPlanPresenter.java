/*
 * Fetches one page of recommended study plans, with the page size passed as limit, and hands the
 * parsed HomeStudyPlanBean to the view through showStudyPlan. Failures arrive as text through
 * showMessage.
 */
package app.core.shared.presenter;

import com.selvivan.fanwan.model.HomeStudyPlanBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.core.shared.view.StudyPlanView;
import okhttp3.Call;

public class StudyPlanPresenter {
	private StudyPlanView view;

	public StudyPlanPresenter(StudyPlanView view) {
		this.view = view;
	}

	/**
	 * 推荐学习计划
	 */
	public void loadPlans(String page, String limit) {
		Map<String, String> params = new HashMap<>();
		params.put("page", page);
		params.put("limit", limit);
		OkHttp3Utils.doGetParameter("http://app.example/api/plan/plan/recommend", params, new GsonObjectCallback<HomeStudyPlanBean>() {
			@Override
			public void onUi(HomeStudyPlanBean homeStudyPlanBean) {
				view.showStudyPlan(homeStudyPlanBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// Only a non-null exception is reported; otherwise the view gets no callback.
				if (e != null) {
					view.showMessage(e.toString());
				}
			}
		});
	}
}
