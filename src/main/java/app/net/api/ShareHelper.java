/*
 * Talks to the sign-in endpoints for a SignView. getSignInData reads the current state and share
 * posts a sign-in, both at the same address, one by GET and one by POST. setSyncSignIn and
 * getInviteFriend are separate calls, each success goes to its own view method, and each failure
 * with an exception goes to toError.
 */
package app.net.api;

import com.selvivan.fanwan.beans.HomeBannerBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.ToSignBean;
import com.selvivan.fanwan.model.UserSignInBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.SignView;
import okhttp3.Call;

/**
 * Presenter of the daily sign-in page (not app.util.ShareHelper): sign-in data, the sign-in
 * itself, the sync switch and the invite banner.
 */
public class ShareHelper {
	private SignView view;

	public ShareHelper(SignView view) {
		this.view = view;
	}

	/**
	 * 签到数据
	 */
	public void getSignInData() {
		// A GET on the sign address returns the sign-in state as a UserSignInBean without posting
		// anything.
		OkHttp3Utils.doGet("http://app.example/api/sign/sign", new GsonObjectCallback<UserSignInBean>() {
			@Override
			public void onUi(UserSignInBean userSignInBean) {
				view.getData(userSignInBean);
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
	 * 签到，签到成功后生成分享卡片
	 */
	public void share(String type) {
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		// Unlike getSignInData, this is a POST with a type parameter, and its ToSignBean reply
		// goes to toSign; no share card is built here.
		OkHttp3Utils.doPost("http://app.example/api/sign/sign", params, new GsonObjectCallback<ToSignBean>() {
			@Override
			public void onUi(ToSignBean toSignBean) {
				view.toSign(toSignBean);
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
	 * 同步签到开关，value 为 1 开 0 关
	 */
	public void setSyncSignIn(String action, String value) {
		Map<String, String> params = new HashMap<>();
		params.put("action", action);
		params.put("value", value);
		// The reply is only passed to toHint, and the switch state is not kept in this class.
		OkHttp3Utils.doPost("http://app.example/api/sign/sync", params, new GsonObjectCallback<CommonBean>() {
			@Override
			public void onUi(CommonBean commonBean) {
				view.toHint(commonBean);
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
	 * 邀请好友图
	 */
	public void getInviteFriend(String platformdata, String location) {
		Map<String, String> params = new HashMap<>();
		params.put("platformdata", platformdata);
		params.put("location", location);
		// Uses the same banner address and keys as the home banner calls, and the reply goes to
		// getInviteFriend.
		OkHttp3Utils.doGetParameter("http://app.example/api/banner/banner", params, new GsonObjectCallback<HomeBannerBean>() {
			@Override
			public void onUi(HomeBannerBean homeBannerBean) {
				view.getInviteFriend(homeBannerBean);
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
