/*
 * Posts a drinking-reminder setting, made up of its on/off flag, clock id, time and prompt text,
 * as parameters. It hands the parsed CommonBean to WarnSettingView on success, or the exception
 * text on failure.
 */
package app.common.core.api;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.WarnSettingView;
import okhttp3.Call;

public class WarnSettingRequest {
	private WarnSettingView view;

	public WarnSettingRequest(WarnSettingView view) {
		this.view = view;
	}

	/**
	 * 保存喝水提醒：开关、时间与提示语
	 */
	public void saveWarn(String is_open, String clock_id, String time, String describe) {
		Map<String, String> params = new HashMap<>();
		params.put("is_open", is_open);
		params.put("clock_id", clock_id);
		params.put("time", time);
		params.put("describe", describe);
		OkHttp3Utils.doPost("http://app.example/api/waterclock/waterclock", params, new GsonObjectCallback<CommonBean>() {
			@Override
			public void onUi(CommonBean commonBean) {
				view.setDrinkingWarn(commonBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// A failure that comes with no exception is not passed to the view at all.
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}
}
