/*
 * Loads a page of the courses a user has studied and passes the parsed NewHomeHotRecommendBean, or
 * the error text, to the MySimpleView on the main thread.
 */
package com.selvivan.fanwan.presenter;

import com.selvivan.fanwan.model.NewHomeHotRecommendBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.selvivan.fanwan.view.MySimpleView;
import okhttp3.Call;

public class MySimplePresenter {
	private MySimpleView view;

	public MySimplePresenter(MySimpleView view) {
		this.view = view;
	}

	/**
	 * 学过的课程
	 */
	public void loadData(String page, String limit, String type, String user_id) {
		// page and limit arrive as strings, so the caller sets the paging; user_id picks whose
		// courses are listed.
		Map<String, String> params = new HashMap<>();
		params.put("page", page);
		params.put("limit", limit);
		params.put("type", type);
		params.put("user_id", user_id);
		// GET with the map as query parameters; the reply is parsed as NewHomeHotRecommendBean, so
		// its fields must match that class.
		OkHttp3Utils.doGetParameter("http://app.example/api/mine/userStudyCoursePeriod", params, new GsonObjectCallback<NewHomeHotRecommendBean>() {
			@Override
			public void onUi(NewHomeHotRecommendBean newHomeHotRecommendBean) {
				view.getData(newHomeHotRecommendBean);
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
