/*
 * Loads a collection's detail page and sends collect or follow actions for it, reporting every
 * result to the one AggregateView given at construction. The detail and collect requests go
 * through OkHttp3Utils with GsonObjectCallback, so the view's methods run on the main thread.
 * Follow requests are handed to FollowApi with the same view.
 */
package com.selvivan.fanwan.presenter;

import com.selvivan.fanwan.model.AggregateBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.net.api.FollowApi;
import com.selvivan.fanwan.view.AggregateView;
import okhttp3.Call;

public class AggregatePresenter {
	private AggregateView view;

	public AggregatePresenter(AggregateView view) {
		this.view = view;
	}

	/**
	 * 合集详情
	 */
	public void getData(String id, String page, String type) {
		// Every value is passed as a string, page included, so callers format numbers themselves.
		Map<String, String> params = new HashMap<>();
		params.put("id", id);
		params.put("page", page);
		params.put("type", type);
		// GET with the map as query parameters; the reply is parsed into AggregateBean before
		// view.getData sees it.
		OkHttp3Utils.doGetParameter("http://app.example/api/course/collection/detail", params, new GsonObjectCallback<AggregateBean>() {
			@Override
			public void onUi(AggregateBean aggregateBean) {
				view.getData(aggregateBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				if (e != null) {
					// The view gets the exception's toString text, which starts with the exception
					// class name.
					view.toError(e.toString());
				}
			}
		});
	}

	/**
	 * 收藏 / 取消收藏
	 */
	public void collect(String type, String id, String action) {
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		params.put("id", id);
		params.put("action", action);
		// POST with the map as form values; action chooses between adding and removing, and the
		// parsed CommonBean goes to view.toCollect.
		OkHttp3Utils.doPost("http://app.example/api/collect/add", params, new GsonObjectCallback<CommonBean>() {
			@Override
			public void onUi(CommonBean commonBean) {
				view.toCollect(commonBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}

	/**
	 * 关注 / 取消关注
	 */
	public void attention(String type, String id, String action, String source, String source_id) {
		// Builds a new FollowApi on every call with this presenter's view, so the follow result
		// goes to the same view as the other requests.
		new FollowApi(view).follow(type, id, action, source, source_id);
	}
}
