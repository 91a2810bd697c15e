/*
 * Fetches one page of a user's dynamic entries by GET with query parameters. The parsed result, or
 * a failure message, goes to the MyDynamicView supplied at construction.
 */
package app.net.api;

import com.selvivan.fanwan.model.MyDynamicBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;

import app.view.MyDynamicView;
import okhttp3.Call;

public class DynamicApi {
	private MyDynamicView view;

	public DynamicApi(MyDynamicView view) {
		this.view = view;
	}

	/**
	 * 获取动态数据
	 */
	public void fetchDynamic(String page, String userId) {

		// Both values travel as strings under the keys page and user_id; page is neither checked
		// nor converted here.
		HashMap<String, String> params = new HashMap<>();
		params.put("page", page);
		params.put("user_id", userId);
		OkHttp3Utils.doGetParameter("http://app.example/api/user/mydynamic", params, new GsonObjectCallback<MyDynamicBean>() {
			@Override
			public void onUi(MyDynamicBean userBean) {
				view.getMyDynamicData(userBean);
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
