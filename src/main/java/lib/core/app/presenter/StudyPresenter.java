/*
 * Loads one page of the courses a user has studied, passing user id, page and page size as GET
 * parameters, and hands the parsed CollectedCourseBean to the LearnedDataView or the exception
 * text to its toError.
 */
package lib.core.app.presenter;

import com.selvivan.fanwan.model.CollectedCourseBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.LearnedDataView;
import okhttp3.Call;

public class StudyPresenter {
	private LearnedDataView view;

	public StudyPresenter(LearnedDataView view) {
		this.view = view;
	}

	/**
	 * 学过的课程
	 */
	public void loadCourses(String user_id, String page, String limit) {
		Map<String, String> params = new HashMap<>();
		params.put("user_id", user_id);
		params.put("page", page);
		params.put("limit", limit);
		OkHttp3Utils.doGetParameter("http://app.example/api/mine/userStudyCoursePeriod", params, new GsonObjectCallback<CollectedCourseBean>() {
			@Override
			public void onUi(CollectedCourseBean collectedCourseBean) {
				view.getLearnedData(collectedCourseBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// Without an exception the failure is dropped and the view hears nothing.
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}
}
