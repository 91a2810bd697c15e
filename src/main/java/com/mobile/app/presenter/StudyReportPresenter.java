/*
 * Fetches a plan's study report by plan_id, then passes the parsed PlanDetailBean to
 * getPlanDetail, or the exception text to Error.
 */
package com.mobile.app.presenter;

import com.selvivan.fanwan.model.PlanDetailBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.mobile.app.view.StudyReportView;
import okhttp3.Call;

public class StudyReportPresenter {
	private StudyReportView view;

	public StudyReportPresenter(StudyReportView view) {
		this.view = view;
	}

	/**
	 * 学习报告
	 */
	public void loadPlanDetail(String plan_id) {
		Map<String, String> params = new HashMap<>();
		params.put("plan_id", plan_id);
		OkHttp3Utils.doGetParameter("http://app.example/api/plan/plan/report", params, new GsonObjectCallback<PlanDetailBean>() {
			@Override
			public void onUi(PlanDetailBean planDetailBean) {
				view.getPlanDetail(planDetailBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// A failure with a null exception never reaches Error, so the screen gets no
				// failure text.
				if (e != null) {
					view.Error(e.toString());
				}
			}
		});
	}
}
