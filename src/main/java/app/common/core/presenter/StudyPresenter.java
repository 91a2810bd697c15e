/*
 * Loads one page of the study plan with page and limit as GET parameters and passes the
 * NewPlanStudyPlanData to StudyView.getStudyPlanData. Failures carrying an exception go to
 * toError, never to the view's Error method, and nothing else on the view is called.
 */
package app.common.core.presenter;

import com.selvivan.fanwan.model.NewPlanStudyPlanData;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.common.core.view.StudyView;
import okhttp3.Call;

public class StudyPresenter {
	private StudyView view;

	public StudyPresenter(StudyView view) {
		this.view = view;
	}

	/**
	 * 学习计划
	 */
	public void loadStudyPlan(String page, String limit) {
		Map<String, String> params = new HashMap<>();
		params.put("page", page);
		params.put("limit", limit);
		OkHttp3Utils.doGetParameter("http://app.example/api/plan/plan/study", params, new GsonObjectCallback<NewPlanStudyPlanData>() {
			@Override
			public void onUi(NewPlanStudyPlanData newPlanStudyPlanData) {
				view.getStudyPlanData(newPlanStudyPlanData);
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
