/*
 * Posts a user action as type, key and value, then passes the parsed CommonBean to
 * BehaviorView.setBehavior, or the error text to toError, on the main thread.
 */
package com.selvivan.fanwan.presenter;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.BehaviorView;
import okhttp3.Call;

/**
 * Records a user action (type, key and the encoded route) like BehaviorApi; the reply goes to
 * setBehavior.
 */
public class RecordPresenter {
	private BehaviorView view;

	public RecordPresenter(BehaviorView view) {
		this.view = view;
	}

	/**
	 * 记录用户行为
	 */
	public void record(String type, String key, String value) {
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		params.put("key", key);
		// value is sent as given; the caller encodes it before this call.
		params.put("value", value);
		// POST with form values; parse failures also end in toError through GsonObjectCallback.
		OkHttp3Utils.doPost("http://app.example/api/flowbehavior/setBehavior", params, new GsonObjectCallback<CommonBean>() {
			@Override
			public void onUi(CommonBean commonBean) {
				view.setBehavior(commonBean);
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
