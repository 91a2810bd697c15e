package app.net.api;

import com.selvivan.fanwan.model.SafeCodeBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.ResetPassView2;
import okhttp3.Call;

public class ForgetPasswordPresenter {
	private ResetPassView2 view;

	public ForgetPasswordPresenter(ResetPassView2 view) {
		this.view = view;
	}

	/**
	 * 通过手机验证码重设密码
	 */
	public void resetPassword(String mobile, String captcha, String newpassword) {
		Map<String, String> params = new HashMap<>();
		params.put("mobile", mobile);
		params.put("captcha", captcha);
		params.put("newpassword", newpassword);
		OkHttp3Utils.doPost("http://app.example/api/user/resetpwd", params, new GsonObjectCallback<SafeCodeBean>() {
			@Override
			public void onUi(SafeCodeBean safeCodeBean) {
				view.toResetPass(safeCodeBean);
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
	public void sendSafeCode(String mobile) {
		Map<String, String> params = new HashMap<>();
		params.put("mobile", mobile);
		params.put("event", "resetpwd");
		OkHttp3Utils.doPost("http://app.example/api/sms/send", params, new GsonObjectCallback<SafeCodeBean>() {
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
