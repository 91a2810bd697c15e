/*
 * Posts one user-behaviour record made of type, key and value, and passes the server's CommonBean
 * reply to the view through showCommon. Failures arrive as text through showMessage, so a screen
 * that uses it must implement StudyPlanView.
 */
package app.core.shared.presenter;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.core.shared.view.StudyPlanView;
import okhttp3.Call;

public class Tracker {
	private StudyPlanView view;

	public Tracker(StudyPlanView view) {
		this.view = view;
	}

	/**
	 * 记录用户行为
	 */
	public void track(String type, String key, String value) {
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		params.put("key", key);
		params.put("value", value);
		OkHttp3Utils.doPost("http://app.example/api/flowbehavior/setBehavior", params, new GsonObjectCallback<CommonBean>() {
			@Override
			public void onUi(CommonBean commonBean) {
				view.showCommon(commonBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// A failure without an exception makes no callback.
				if (e != null) {
					view.showMessage(e.toString());
				}
			}
		});
	}
}
