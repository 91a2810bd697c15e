/*
 * Fetches the evaluation history for one type with a GET request and hands the parsed bean to the
 * HistoryView, or the exception text to its Error callback.
 */
package lib.client.app.presenter;

import com.selvivan.fanwan.model.EvaHistoryBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import lib.client.app.contract.HistoryView;
import okhttp3.Call;

public class HistoryPlanPresenter {
	private HistoryView view;

	public HistoryPlanPresenter(HistoryView view) {
		this.view = view;
	}

	/**
	 * 历史测评 / 计划
	 */
	public void getEvaHistory(String type) {
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		OkHttp3Utils.doGetParameter("http://app.example/api/evaluation/history", params, new GsonObjectCallback<EvaHistoryBean>() {
			@Override
			public void onUi(EvaHistoryBean evaHistoryBean) {
				view.getEvaHistoryData(evaHistoryBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// A failure with a null exception reaches the view not at all, so the screen gets
				// neither data nor error.
				if (e != null) {
					view.Error(e.toString());
				}
			}
		});
	}
}
