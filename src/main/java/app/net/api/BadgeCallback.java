/*
 * Standalone badge callback bound to one HomeApi. A parsed badge goes to that HomeApi's view
 * through the static getView accessor, and an exception's text goes to its toError.
 */
package app.net.api;

import com.selvivan.fanwan.model.LookBadgeBean;
import com.selvivan.fanwan.net.GsonObjectCallback;

import java.io.IOException;

import okhttp3.Call;

public class BadgeCallback extends GsonObjectCallback<LookBadgeBean> {
	public final HomeApi api;

	public BadgeCallback(HomeApi homeApi) {
		api = homeApi;
	}

	@Override
	public void onUi(LookBadgeBean badgeBean) {
		HomeApi.getView(api).getBadge(badgeBean);
	}

	@Override
	public void onFailed(Call call, IOException e) {
		if (e != null) {
			HomeApi.getView(api).toError(e.toString());
		}
	}
}
