/*
 * Requests badge data with a parameterless GET. The parsed LookBadgeBean goes to the
 * BadgeDetailView given at construction, and a failure goes to the same view's toError as the
 * exception text.
 */
package app.net.api;

import com.selvivan.fanwan.model.LookBadgeBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;

import app.view.BadgeDetailView;
import okhttp3.Call;

public class BadgeApi {
	private BadgeDetailView view;

	public BadgeApi(BadgeDetailView view) {
		this.view = view;
	}


	/**
	 * 获取徽章数据
	 */
	public void fetchBadge() {
		OkHttp3Utils.doGet("http://app.example/api/user/getBadgeNew", new GsonObjectCallback<LookBadgeBean>() {
			@Override
			public void onUi(LookBadgeBean badgeBean) {
				view.getBadge(badgeBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// A failure that comes with no exception object is dropped, so the view hears
				// nothing of it.
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}
}
