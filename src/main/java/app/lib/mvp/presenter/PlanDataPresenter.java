/*
 * Requests the plan data for one date and passes the parsed PlanDataBean to getPlanData, or the
 * exception text to toError.
 */
package app.lib.mvp.presenter;

import com.selvivan.fanwan.model.PlanDataBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.lib.mvp.view.PlanDataView;
import okhttp3.Call;

public class PlanDataPresenter {
	private PlanDataView view;

	public PlanDataPresenter(PlanDataView view) {
		this.view = view;
	}

	/**
	 * 计划数据
	 */
	public void loadPlanData(String date) {
		Map<String, String> params = new HashMap<>();
		// The date is the only parameter and is sent as given.
		params.put("date", date);
		OkHttp3Utils.doGetParameter("http://app.example/api/plan/plan/data", params, new GsonObjectCallback<PlanDataBean>() {
			@Override
			public void onUi(PlanDataBean planDataBean) {
				view.getPlanData(planDataBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// When e is null the view gets no call.
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}
}
