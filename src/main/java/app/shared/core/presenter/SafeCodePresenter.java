/*
 * Sends and checks phone verification codes for a SafeCodeView. Sending goes through a
 * UserPresenter that is given this object as its AccountView, so its send result and errors come
 * back through toSendSafeCode and toError and are forwarded to the view. Checking posts the code
 * directly and reports the result to view.checkSafeCode. The other AccountView callbacks are left
 * empty.
 */
package app.shared.core.presenter;

import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.GetUserDataBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.model.SafeCodeBean;
import com.selvivan.fanwan.model.VisitorBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.net.api.UserPresenter;
import app.view.AccountView;
import app.view.SafeCodeView;
import okhttp3.Call;

/**
 * 校验手机验证码；验证码（event check）由 UserPresenter 发送，其回调转给 view
 */
public class SafeCodePresenter implements AccountView {
	private SafeCodeView view;
	private UserPresenter userPresenter;

	public SafeCodePresenter(SafeCodeView view) {
		this.view = view;
		// Passing this makes the UserPresenter report back here rather than to the view.
		this.userPresenter = new UserPresenter(this);
	}

	/**
	 * 发送验证码
	 */
	public void sendSafeCode(String mobile) {
		userPresenter.sendSafeCode(mobile);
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
	public void bingdingPhone(RegisterBean bean) {
	}

	@Override
	public void getUserData(GetUserDataBean bean) {
	}

	@Override
	public void getVisitorData(VisitorBean visitorBean) {
	}

	@Override
	public void saveUMToken(CommentBean bean) {
	}

	/**
	 * 校验验证码
	 */
	public void checkSafeCode(String mobile, String captcha) {
		Map<String, String> params = new HashMap<>();
		params.put("mobile", mobile);
		params.put("captcha", captcha);
		// A fixed event value that marks the request as a check.
		params.put("event", "check");
		OkHttp3Utils.doPost("http://app.example/api/sms/check", params, new GsonObjectCallback<SafeCodeBean>() {
			@Override
			public void onUi(SafeCodeBean safeCodeBean) {
				view.checkSafeCode(safeCodeBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// A null exception is dropped, so the view gets no callback for that failure.
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}
}
