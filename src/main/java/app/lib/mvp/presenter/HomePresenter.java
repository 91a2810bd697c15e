/*
 * Loads recommended study plans by page and the plan courses for a date. Each parsed bean goes to
 * its own PlanDataView method and any failure goes to toError. The two requests share no state
 * here, so they can be issued in either order.
 */
package app.lib.mvp.presenter;

import com.selvivan.fanwan.model.HomeStudyPlanBean;
import com.selvivan.fanwan.model.NewPlanCourseBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.lib.mvp.view.PlanDataView;
import okhttp3.Call;

public class HomePresenter {
	private PlanDataView view;

	public HomePresenter(PlanDataView view) {
		this.view = view;
	}

	/**
	 * 推荐学习计划
	 */
	public void loadStudyPlans(String page, String limit) {
		Map<String, String> params = new HashMap<>();
		// page and limit go out as the strings given; the class does no paging arithmetic of its
		// own.
		params.put("page", page);
		params.put("limit", limit);
		OkHttp3Utils.doGetParameter("http://app.example/api/plan/plan/recommend", params, new GsonObjectCallback<HomeStudyPlanBean>() {
			@Override
			public void onUi(HomeStudyPlanBean homeStudyPlanBean) {
				view.getStudyPlan(homeStudyPlanBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// Null exceptions are not reported.
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}

	/**
	 * 计划课程
	 */
	public void loadCourses(String date) {
		Map<String, String> params = new HashMap<>();
		params.put("date", date);
		// These course beans are the type NewPlanRlvCourseAdapter lists.
		OkHttp3Utils.doGetParameter("http://app.example/api/plan/plan/course", params, new GsonObjectCallback<NewPlanCourseBean>() {
			@Override
			public void onUi(NewPlanCourseBean newPlanCourseBean) {
				view.getCourseData(newPlanCourseBean);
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
