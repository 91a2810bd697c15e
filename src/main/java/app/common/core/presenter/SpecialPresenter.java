/*
 * Loads the special-category list under a parent id with one GET and hands the SpecialBean to
 * PersonsView.getSpecialData. A failure carrying an exception is reported through Error as its
 * text, while a failure without an exception object produces no callback at all.
 */
package app.common.core.presenter;

import com.selvivan.fanwan.model.SpecialBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.common.core.view.PersonsView;
import okhttp3.Call;

public class SpecialPresenter {
	private PersonsView view;

	public SpecialPresenter(PersonsView view) {
		this.view = view;
	}

	/**
	 * 专项分类
	 */
	public void loadSpecialData(String pid) {
		Map<String, String> params = new HashMap<>();
		params.put("pid", pid);
		OkHttp3Utils.doGetParameter("http://app.example/api/certificate/special", params, new GsonObjectCallback<SpecialBean>() {
			@Override
			public void onUi(SpecialBean specialBean) {
				view.getSpecialData(specialBean);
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
