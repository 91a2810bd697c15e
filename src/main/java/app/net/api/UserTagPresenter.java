/*
 * Saves a visitor's profile values to the account in one post and reports the CommonBean reply to
 * the view's setData, or the exception text to toError.
 */
package app.net.api;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.DataSetView;
import okhttp3.Call;

public class UserTagPresenter {
	private DataSetView view;

	public UserTagPresenter(DataSetView view) {
		this.view = view;
	}

	/**
	 * 把游客填写的资料存到账号
	 */
	public void saveUserTags(String cate_ids_scope, String cate_ids_target, String sex, String birthday, String height, String weight, String waist, String bfr) {
		Map<String, String> params = new HashMap<>();
		params.put("cate_ids_scope", cate_ids_scope);
		params.put("cate_ids_target", cate_ids_target);
		params.put("sex", sex);
		params.put("birthday", birthday);
		params.put("height", height);
		params.put("weight", weight);
		params.put("waist", waist);
		params.put("bfr", bfr);
		// All eight values go in as given under keys named after the parameters, posted to the
		// same setUserMaterial address that MyHomepagePresenter uses for the avatar.
		OkHttp3Utils.doPost("http://app.example/api/user/setUserMaterial", params, new GsonObjectCallback<CommonBean>() {
			@Override
			public void onUi(CommonBean commonBean) {
				view.setData(commonBean);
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
