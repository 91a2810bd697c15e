/*
 * Resets a password by phone code for a ForgetPasswordView. The presenter registers itself as the
 * RegisterView of its own LoginApi, so sendSafeCode runs through LoginApi, and its code result and
 * errors come back through toSendSafeCode and toError here, which forward them to the view.
 * toRegister and saveUMToken do nothing. resetPassword posts directly and reports a SafeCodeBean
 * through toResetPass.
 */
package app.net.api;

import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.model.SafeCodeBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.RegisterView;
import app.view.ForgetPasswordView;
import okhttp3.Call;

/**
 * 找回密码；验证码由 LoginApi 发送，其回调转给 view
 */
public class ForgetPasswordPresenter implements RegisterView {
	private ForgetPasswordView view;
	private LoginApi loginApi;

	public ForgetPasswordPresenter(ForgetPasswordView view) {
		this.view = view;
		this.loginApi = new LoginApi(this);
	}

	/**
	 * 通过手机验证码重设密码
	 */
	public void resetPassword(String mobile, String captcha, String newpassword) {
		Map<String, String> params = new HashMap<>();
		params.put("mobile", mobile);
		params.put("captcha", captcha);
		// The captcha is meant to be the code requested through sendSafeCode; the new password
		// goes under "newpassword".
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
		loginApi.sendSafeCode(mobile);
	}

	@Override
	public void toSendSafeCode(SafeCodeBean bean) {
		view.toSendSafeCode(bean);
	}

	@Override
	public void toError(String msg) {
		view.toError(msg);
	}

	@Override
	public void toRegister(RegisterBean bean) {
	}

	@Override
	public void saveUMToken(CommentBean bean) {
	}
}
