/*
 * Fetches one user's profile for a UserView. getUserInfo sends user_id through
 * OkHttp3Utils.doGetParameter, then forwards the MyInformationBean to getMyInformationData or a
 * failure's exception text to toError.
 */
package app.shared.core.presenter;

import com.selvivan.fanwan.model.MyInformationBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.shared.core.view.UserView;
import okhttp3.Call;

public class UserInfoPresenter {
	private UserView view;

	public UserInfoPresenter(UserView view) {
		this.view = view;
	}

	/**
	 * 用户资料
	 */
	public void getUserInfo(String user_id) {
		Map<String, String> params = new HashMap<>();
		params.put("user_id", user_id);
		OkHttp3Utils.doGetParameter("http://app.example/api/user/myinformation", params, new GsonObjectCallback<MyInformationBean>() {
			@Override
			public void onUi(MyInformationBean myInformationBean) {
				view.getMyInformationData(myInformationBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// There is no callback when the exception is null.
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}
}
