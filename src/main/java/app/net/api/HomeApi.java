/*
 * Gathers four home-screen requests that all report to one HomeInviteView: badge, invite banner,
 * user information and settings. Each call starts its own request, and each result arrives through
 * a separate view method, so the replies are handled independently of the order of calls. Errors
 * from every request go to the same toError.
 */
package app.net.api;

import com.selvivan.fanwan.beans.HomeBannerBean;
import com.selvivan.fanwan.model.LookBadgeBean;
import com.selvivan.fanwan.model.MyInformationBean;
import com.selvivan.fanwan.model.MySetBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;

import app.view.HomeInviteView;
import okhttp3.Call;

public class HomeApi {
	private HomeInviteView view;

	public HomeApi(HomeInviteView view) {
		this.view = view;
	}

	/**
	 * 供 BadgeCallback 访问 view
	 */
	public static HomeInviteView getView(HomeApi api) {
		return api.view;
	}

	/**
	 * 获取徽章数据
	 */
	public void fetchBadge() {
		// Same endpoint and handling as BadgeApi.fetchBadge, but the result goes to the home view.
		OkHttp3Utils.doGet("http://app.example/api/user/getBadgeNew", new GsonObjectCallback<LookBadgeBean>() {
			@Override
			public void onUi(LookBadgeBean badgeBean) {
				view.getBadge(badgeBean);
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
	 * 获取邀请好友banner
	 */
	public void fetchBanner(String mobile, String location) {
		HashMap<String, String> params = new HashMap<>();
		// The mobile argument is sent under the key platformdata, not mobile.
		params.put("platformdata", mobile);
		params.put("location", location);
		OkHttp3Utils.doGetParameter("http://app.example/api/banner/banner", params, new GsonObjectCallback<HomeBannerBean>() {
			@Override
			public void onUi(HomeBannerBean userBean) {
				view.getInviteFriend(userBean);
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
	 * 获取用户信息
	 */
	public void fetchMyInformation(String id) {

		HashMap<String, String> maps = new HashMap<>();
		maps.put("user_id", id);
		OkHttp3Utils.doGetParameter("http://app.example/api/user/myinformation", maps, new GsonObjectCallback<MyInformationBean>() {
			@Override
			public void onUi(MyInformationBean userBean) {
				view.getMyInformationData(userBean);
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
	 * 获取设置状态
	 */
	public void fetchSettings() {
		// This is the same settings endpoint that SettingApi.fetchSettings reads; here the parsed
		// state goes to the home view's getMySetData.
		OkHttp3Utils.doGet("http://app.example/api/set/set", new GsonObjectCallback<MySetBean>() {
			@Override
			public void onUi(MySetBean liCaiTuanBean) {
				view.getMySetData(liCaiTuanBean);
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
