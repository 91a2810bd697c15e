/*
 * Drives a user's homepage for a MyHomepageView: it loads profile data, toggles following and
 * changes the avatar. Profile and avatar calls go straight through the request helper. Following
 * goes through a FollowApi whose AttentionView adapter forwards only the follow result and errors,
 * and every reply or error reaches the same view.
 */
package app.net.api;

import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.MyAttentionBean;
import com.selvivan.fanwan.model.MyInformationBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.AttentionView;
import app.view.MyHomepageView;
import okhttp3.Call;

public class MyHomepagePresenter {
	private MyHomepageView view;

	public MyHomepagePresenter(MyHomepageView view) {
		this.view = view;
	}

	/**
	 * 个人主页资料
	 */
	public void loadInformation(String user_id) {
		Map<String, String> params = new HashMap<>();
		params.put("user_id", user_id);
		OkHttp3Utils.doGetParameter("http://app.example/api/user/myinformation", params, new GsonObjectCallback<MyInformationBean>() {
			@Override
			public void onUi(MyInformationBean myInformationBean) {
				view.getMyInformationData(myInformationBean);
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
	 * 关注 / 取消关注
	 */
	public void toggleAttention(String type, String id, String action, String source, String source_id) {
		// A new FollowApi and adapter are made on each call; the follow-list callback is left
		// empty because only follow is invoked.
		new FollowApi(new AttentionView() {
			@Override
			public void getMyAttentionData(MyAttentionBean bean) {
			}

			@Override
			public void toAttention(AttentionBean bean) {
				view.toAttention(bean);
			}

			@Override
			public void toError(String msg) {
				view.toError(msg);
			}
		}).follow(type, id, action, source, source_id);
	}

	/**
	 * 修改头像
	 */
	public void updateAvatar(String avatar) {
		Map<String, String> params = new HashMap<>();
		params.put("avatar", avatar);
		// The avatar is the only parameter posted to the same setUserMaterial address that
		// UserTagPresenter uses for profile tags, and the reply reaches the view as alterBg.
		OkHttp3Utils.doPost("http://app.example/api/user/setUserMaterial", params, new GsonObjectCallback<CommonBean>() {
			@Override
			public void onUi(CommonBean commonBean) {
				view.alterBg(commonBean);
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
