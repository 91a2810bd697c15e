/*
 * Posts one plan id to the server's delete endpoint and passes the parsed DeletePlanDataBean to
 * getDeleteData, or the exception text to toError.
 */
package app.lib.mvp.presenter;

import com.selvivan.fanwan.model.DeletePlanDataBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.lib.mvp.view.DeletePlanView;
import okhttp3.Call;

public class DeletePlanPresenter {
	private DeletePlanView view;

	public DeletePlanPresenter(DeletePlanView view) {
		this.view = view;
	}

	/**
	 * 删除计划
	 */
	public void deletePlan(String id) {
		// Only the id is sent; the outcome is read from the returned bean.
		Map<String, String> params = new HashMap<>();
		params.put("id", id);
		OkHttp3Utils.doPost("http://app.example/api/plan/plan/del", params, new GsonObjectCallback<DeletePlanDataBean>() {
			@Override
			public void onUi(DeletePlanDataBean deletePlanDataBean) {
				view.getDeleteData(deletePlanDataBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// No callback runs when the exception is null.
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}
}
