/*
 * Drives phone login against a RegisterView. sendSafeCode asks the server to send a code, login
 * posts the phone number, input way and code, and saveDeviceToken registers the push token. Each
 * result goes to its own view method, and failures go to toError.
 */
package app.net.api;

import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.model.SafeCodeBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.NetworkBridge;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.RegisterView;
import okhttp3.Call;

public class LoginApi {
	private RegisterView view;

	public LoginApi(RegisterView view) {
		this.view = view;
	}


	/**
	 * 保存友盟token
	 */
	public void saveDeviceToken(String umToken, String platform, String alias) {

		Map<String, String> params = new HashMap<>();
		params.put("umeng_token", umToken);
		params.put("platform", platform);
		params.put("alias", alias);
		// The push token goes out under umeng_token, alongside the platform and alias as given.
		OkHttp3Utils.doPost("http://app.example/api/devicetoken/save", params, new GsonObjectCallback<CommentBean>() {
			@Override
			public void onUi(CommentBean registerBean) {
				view.saveUMToken(registerBean);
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
	 * 登陆
	 */
	public void login(String phoneNumber, int inputWay, String safeCode) {
		// Unlike the other posts here, the body comes from NetworkBridge.register and is sent with
		// doPostJson rather than as a key-value map. The reply is read as a RegisterBean.
		OkHttp3Utils.doPostJson("http://app.example/api/user/mobilelogin", NetworkBridge.register(phoneNumber, inputWay, safeCode), new GsonObjectCallback<RegisterBean>() {
			@Override
			public void onUi(RegisterBean registerBean) {
				view.toRegister(registerBean);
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
	 * 发送验证码
	 */
	public void sendSafeCode(String phoneNumber) {
		Map<String, String> maps = new HashMap<>();
		maps.put("mobile", phoneNumber);
		// The event value is fixed to mobilelogin, matching the last segment of the login endpoint
		// path used by login.
		maps.put("event", "mobilelogin");

		OkHttp3Utils.doPost("http://app.example/api/sms/send", maps, new GsonObjectCallback<SafeCodeBean>() {
			@Override
			public void onUi(SafeCodeBean safeCodeBean) {
				view.toSendSafeCode(safeCodeBean);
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
