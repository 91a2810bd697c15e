/*
 * Fetches one page of the course system list for a user and type with a GET request, then hands
 * the parsed CourseSystemBean to the view's getData, or the exception text to toError.
 */
package shared.app.core.presenter;

import com.selvivan.fanwan.model.CourseSystemBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import shared.app.core.view.CourseSystemView;
import okhttp3.Call;

public class CourseSystemPresenter {
	private CourseSystemView view;

	public CourseSystemPresenter(CourseSystemView view) {
		this.view = view;
	}

	/**
	 * 体系课列表
	 */
	public void getCourseSystem(String page, String type, String user_id) {
		Map<String, String> params = new HashMap<>();
		params.put("page", page);
		params.put("type", type);
		params.put("user_id", user_id);
		// The request is asynchronous: the method returns at once, and the view hears back later
		// through one of the two callbacks.
		OkHttp3Utils.doGetParameter("http://app.example/api/course/system/list", params, new GsonObjectCallback<CourseSystemBean>() {
			@Override
			public void onUi(CourseSystemBean courseSystemBean) {
				view.getData(courseSystemBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// A failure that carries no exception reaches the view not at all.
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}
}
