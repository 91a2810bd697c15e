/*
 * Backs a check-in screen with four independent GET requests: user material, visitor data, token
 * check and token refresh. Each result reaches CheckInView through its own method, so the view can
 * tell a check from a refresh even though both replies are CheckBean. Failures all go to toError.
 */
package app.net.api;

import com.selvivan.fanwan.model.CheckBean;
import com.selvivan.fanwan.model.GetUserDataBean;
import com.selvivan.fanwan.model.VisitorBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.util.DeviceInfo;
import app.view.CheckInView;
import okhttp3.Call;

public class UserApi {
	private CheckInView view;

	public UserApi(CheckInView view) {
		this.view = view;
	}

	/**
	 * 获取用户data
	 */
	public void fetchUserMaterial() {
		OkHttp3Utils.doGet("http://app.example/api/user/getUserMaterial", new GsonObjectCallback<GetUserDataBean>() {
			@Override
			public void onUi(GetUserDataBean liCaiTuanBean) {
				view.getUserData(liCaiTuanBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}



	/**
	 * 访客数据
	 */
	public void fetchVisitors() {
		Map<String, String> params = new HashMap<>();
		// The device UUID from DeviceInfo is the only parameter, so visitor data is requested by
		// device; no user id is sent.
		params.put("uuid", DeviceInfo.getUuid());
		OkHttp3Utils.doGetParameter("http://app.example/api/user/visitor_info", params, new GsonObjectCallback<VisitorBean>() {
			@Override
			public void onUi(VisitorBean visitorBean) {
				view.getVisitorData(visitorBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}

	/**
	 * 校验token
	 */
	public void checkToken() {
		// Neither token call sends any parameters here.
		OkHttp3Utils.doGet("http://app.example/api/token/check", new GsonObjectCallback<CheckBean>() {
			@Override
			public void onUi(CheckBean checkBean) {
				view.toCheck(checkBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}

	/**
	 * 更新刷新token
	 */
	public void refreshToken() {
		// Same reply type as checkToken; only the view method, toRefresh, tells the two results
		// apart.
		OkHttp3Utils.doGet("http://app.example/api/token/refresh", new GsonObjectCallback<CheckBean>() {
			@Override
			public void onUi(CheckBean checkBean) {
				view.toRefresh(checkBean);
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
