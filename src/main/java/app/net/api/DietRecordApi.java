/*
 * Sends diet-record requests for one view and hands each parsed reply back to it: fetchDiet
 * delivers a DietRecordBean to getData, and deleteDiet delivers a CommonBean to toDel. Both share
 * one failure path, which passes the exception text to toError.
 */
package app.net.api;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.DietRecordBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.DietRecordView;
import okhttp3.Call;

public class DietRecordApi {
	private DietRecordView view;

	public DietRecordApi(DietRecordView view) {
		this.view = view;
	}

	/**
	 * 获取饮食记录
	 */
	public void fetchDiet(String data) {

		Map<String, String> params = new HashMap<>();
		// The argument named data is sent under the key "date".
		params.put("date", data);
		OkHttp3Utils.doGetParameter("http://app.example/api/v2/user/diet/diet", params, new GsonObjectCallback<DietRecordBean>() {
			@Override
			public void onUi(DietRecordBean data) {
				view.getData(data);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// Only this null check guards the view, so a failure whose exception is null
				// reaches no view callback.
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}

	/**
	 * 删除饮食
	 * @param dietId: 饮食id
	 */
	public void deleteDiet(String dietId, String type) {

		Map<String, String> params = new HashMap<>();
		params.put("diet_id", dietId);
		params.put("type", type);
		// deleteDiet uses the same GET helper as fetchDiet; dietId goes under "diet_id" and type
		// is sent as given.
		OkHttp3Utils.doGetParameter("http://app.example/api/v2/user/diet/del", params, new GsonObjectCallback<CommonBean>() {
			@Override
			public void onUi(CommonBean commonBean) {
				view.toDel(commonBean);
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
