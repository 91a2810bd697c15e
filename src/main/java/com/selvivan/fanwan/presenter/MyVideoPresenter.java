/*
 * Fetches one page of a user's videos and hands the parsed MyVideoBean, or the error text, to the
 * MyVideoView on the main thread.
 */
package com.selvivan.fanwan.presenter;

import com.selvivan.fanwan.model.MyVideoBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.selvivan.fanwan.view.MyVideoView;
import okhttp3.Call;

public class MyVideoPresenter {
	private MyVideoView view;

	public MyVideoPresenter(MyVideoView view) {
		this.view = view;
	}

	/**
	 * 我的视频
	 */
	public void loadData(String page, String user_id) {
		Map<String, String> params = new HashMap<>();
		params.put("page", page);
		params.put("user_id", user_id);
		// GET with page and user_id as query parameters; the reply must parse as MyVideoBean.
		OkHttp3Utils.doGetParameter("http://app.example/api/user/myvideo", params, new GsonObjectCallback<MyVideoBean>() {
			@Override
			public void onUi(MyVideoBean myVideoBean) {
				view.getMyVideoData(myVideoBean);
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
