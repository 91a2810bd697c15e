/*
 * Posts a course evaluation (type, id, star and content) and sends the parsed CommonBean or the
 * error text to the EvaluateView on the main thread.
 */
package com.selvivan.fanwan.presenter;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.selvivan.fanwan.view.EvaluateView;
import okhttp3.Call;

public class EvaluatePresenter {
	private EvaluateView view;

	public EvaluatePresenter(EvaluateView view) {
		this.view = view;
	}

	/**
	 * 课程评价
	 */
	public void evaluate(String type, String id, String star, String content) {
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		params.put("id", id);
		// star goes as a string; no range is checked here, so the caller limits it.
		params.put("star", star);
		params.put("content", content);
		// POST with form values; the reply is parsed into CommonBean by GsonObjectCallback before
		// view.toEvaluate is called.
		OkHttp3Utils.doPost("http://app.example/api/evaluate/add", params, new GsonObjectCallback<CommonBean>() {
			@Override
			public void onUi(CommonBean commonBean) {
				view.toEvaluate(commonBean);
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
