package app.shared.core.presenter;

import com.selvivan.fanwan.model.DefectsDataBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.shared.core.view.BaseView2;
import okhttp3.Call;

public class PersonalityPresenter {
	private BaseView2 view;

	public PersonalityPresenter(BaseView2 view) {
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
