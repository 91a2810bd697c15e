/*
 * Loads the personality analysis for an id for an OpenPlanView. The id is passed as the only
 * parameter to OkHttp3Utils.doGetParameter, and the DefectsDataBean from onUi goes to
 * view.getDefectsData. A failure that carries an exception reaches view.Error as text.
 */
package app.shared.core.presenter;

import com.selvivan.fanwan.model.DefectsDataBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.shared.core.view.OpenPlanView;
import okhttp3.Call;

public class PersonalityPresenter {
	private OpenPlanView view;

	public PersonalityPresenter(OpenPlanView view) {
		this.view = view;
	}

	/**
	 * 性格分析
	 */
	public void loadData(String id) {
		Map<String, String> params = new HashMap<>();
		params.put("id", id);
		OkHttp3Utils.doGetParameter("http://app.example/api/evaluation/defects", params, new GsonObjectCallback<DefectsDataBean>() {
			@Override
			public void onUi(DefectsDataBean defectsDataBean) {
				view.getDefectsData(defectsDataBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				if (e != null) {
					view.Error(e.toString());
				}
			}
		});
	}
}
