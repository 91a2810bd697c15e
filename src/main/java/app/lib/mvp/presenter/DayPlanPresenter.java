/*
 * Fetches two kinds of plan for one date through OkHttp3Utils.doGetParameter and reports them to
 * the shared PlanDataView: the day's plan goes to getDataPlan and the other to getDataRuMenPlan.
 * Both failure paths end in the same toError, so the callback alone does not show which request
 * failed.
 */
package app.lib.mvp.presenter;

import com.selvivan.fanwan.model.DataPlanDataBean;
import com.selvivan.fanwan.model.DataRuMenPlanBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.lib.mvp.view.PlanDataView;
import okhttp3.Call;

public class DayPlanPresenter {
	private PlanDataView view;

	public DayPlanPresenter(PlanDataView view) {
		this.view = view;
	}

	/**
	 * 当日计划
	 */
	public void loadDataPlan(String date) {
		Map<String, String> params = new HashMap<>();
		params.put("date", date);
		OkHttp3Utils.doGetParameter("http://app.example/api/plan/plan/day", params, new GsonObjectCallback<DataPlanDataBean>() {
			@Override
			public void onUi(DataPlanDataBean dataPlanDataBean) {
				view.getDataPlan(dataPlanDataBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// Null exceptions are dropped without a view call.
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}

	/**
	 * 入门计划
	 */
	public void loadRuMenPlan(String date) {
		Map<String, String> params = new HashMap<>();
		params.put("date", date);
		// Same date parameter as loadDataPlan, but a different endpoint and bean type.
		OkHttp3Utils.doGetParameter("http://app.example/api/plan/plan/primer", params, new GsonObjectCallback<DataRuMenPlanBean>() {
			@Override
			public void onUi(DataRuMenPlanBean dataRuMenPlanBean) {
				view.getDataRuMenPlan(dataRuMenPlanBean);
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
