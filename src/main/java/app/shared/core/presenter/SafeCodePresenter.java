package app.shared.core.presenter;

import com.selvivan.fanwan.model.SafeCodeBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.SafeCodeView;
import okhttp3.Call;

public class SafeCodePresenter {
	private SafeCodeView view;

	public SafeCodePresenter(SafeCodeView view) {
		this.view = view;
	}

	/**
	 * 发送验证码
	 */
	public void sendSafeCode(String mobile) {
		Map<String, String> params = new HashMap<>();
		params.put("mobile", mobile);
		params.put("event", "check");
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

	/**
	 * 校验验证码
	 */
	public void checkSafeCode(String mobile, String captcha) {
		Map<String, String> params = new HashMap<>();
		params.put("mobile", mobile);
		params.put("captcha", captcha);
		params.put("event", "check");
		OkHttp3Utils.doPost("http://app.example/api/sms/check", params, new GsonObjectCallback<SafeCodeBean>() {
			@Override
			public void onUi(SafeCodeBean safeCodeBean) {
				view.checkSafeCode(safeCodeBean);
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
