/*
 * Loads the areas under a parent id, sent as "pid", for a ChooseCityView. The ChooseCityBean from
 * onUi goes to view.getData, which can then feed ChooseCityAdapter.setData. A failure that carries
 * an exception reaches view.toError as text, and one without an exception is dropped.
 */
package app.shared.core.presenter;

import com.selvivan.fanwan.model.ChooseCityBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.shared.core.view.ChooseCityView;
import okhttp3.Call;

public class ChooseCityPresenter {
	private ChooseCityView view;

	public ChooseCityPresenter(ChooseCityView view) {
		this.view = view;
	}

	/**
	 * 城市列表
	 */
	public void loadCities(String pid) {
		Map<String, String> params = new HashMap<>();
		params.put("pid", pid);
		OkHttp3Utils.doGetParameter("http://app.example/api/common/area", params, new GsonObjectCallback<ChooseCityBean>() {
			@Override
			public void onUi(ChooseCityBean chooseCityBean) {
				view.getData(chooseCityBean);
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
