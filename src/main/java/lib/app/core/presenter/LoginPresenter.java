/*
 * Signs in with an account and password, and registers a push token for the device. These are two
 * independent calls: their replies go to toLogin and saveUMToken, and a failure in either reaches
 * toError as the exception text.
 */
package lib.app.core.presenter;

import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import lib.app.core.view.LoginView;
import okhttp3.Call;

public class LoginPresenter {
	private LoginView view;

	public LoginPresenter(LoginView view) {
		this.view = view;
	}

	/**
	 * 账号密码登录
	 */
	public void login(String account, String password) {
		Map<String, String> params = new HashMap<>();
		params.put("account", account);
		params.put("password", password);
		OkHttp3Utils.doPost("http://app.example/api/user/login", params, new GsonObjectCallback<RegisterBean>() {
			@Override
			public void onUi(RegisterBean registerBean) {
				view.toLogin(registerBean);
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
	 * 保存友盟token
	 */
	public void bindPushToken(String umToken, String platform, String alias) {
		Map<String, String> params = new HashMap<>();
		// umToken is sent under the key umeng_token together with platform and alias. None of them
		// is checked, and a HashMap accepts null values, so a null token is put in as null.
		params.put("umeng_token", umToken);
		params.put("platform", platform);
		params.put("alias", alias);
		OkHttp3Utils.doPost("http://app.example/api/devicetoken/save", params, new GsonObjectCallback<CommentBean>() {
			@Override
			public void onUi(CommentBean commentBean) {
				view.saveUMToken(commentBean);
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
