/*
 * Requests the creator-centre data with the two string parameters "top" and "bottom", both passed
 * as given. The FramerCentreBean from onUi goes to view.getData. A failure that carries an
 * exception goes to view.toError as the exception's text, and a failure without one reaches the
 * view not at all.
 */
package app.shared.core.presenter;

import com.selvivan.fanwan.model.FramerCentreBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.shared.core.view.FramerCentreView;
import okhttp3.Call;

public class FramerCentrePresenter {
	private FramerCentreView view;

	public FramerCentrePresenter(FramerCentreView view) {
		this.view = view;
	}

	/**
	 * 创作者中心数据
	 */
	public void requestData(String top, String bottom) {
		Map<String, String> params = new HashMap<>();
		params.put("top", top);
		params.put("bottom", bottom);
		OkHttp3Utils.doGetParameter("http://app.example/api/user/framerCentre", params, new GsonObjectCallback<FramerCentreBean>() {
			@Override
			public void onUi(FramerCentreBean framerCentreBean) {
				view.getData(framerCentreBean);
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
