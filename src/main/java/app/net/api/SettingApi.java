/*
 * Reads and changes the user's settings and logs out, all reporting to a SettingsView.
 * fetchSettings loads the current state, modifySettings sends one object and value per call, and
 * logout posts to the logout endpoint. Every failure with an exception reaches toError.
 */
package app.net.api;

import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.MySetBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;

import app.view.SettingsView;
import okhttp3.Call;

public class SettingApi {
	private SettingsView view;

	public SettingApi(SettingsView view) {
		this.view = view;
	}


	/**
	 * 获取设置状态
	 */
	public void fetchSettings() {
		OkHttp3Utils.doGet("http://app.example/api/set/set", new GsonObjectCallback<MySetBean>() {
			@Override
			public void onUi(MySetBean mySetBean) {
				view.getMySetData(mySetBean);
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
	 * 个人设置状态修改
	 */
	public void modifySettings(String object, String readStatus) {
		HashMap<String, String> maps = new HashMap<>();
		maps.put("object", object);
		// Each call carries one object value and one readStatus value; the latter goes out under
		// the key content.
		maps.put("content", readStatus);
		OkHttp3Utils.doPost("http://app.example/api/set/modify", maps, new GsonObjectCallback<CommentBean>() {
			@Override
			public void onUi(CommentBean commentBean) {
				// The result of a change goes to getMySetMsgData, separate from the getMySetData
				// used for the fetched state.
				view.getMySetMsgData(commentBean);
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
	 * 退出登录
	 */
	public void logout() {
		HashMap<String, String> maps = new HashMap<>();
		// The map stays empty: logout sends no parameters but still goes through doPost with a
		// map.
		OkHttp3Utils.doPost("http://app.example/api/user/logout", maps, new GsonObjectCallback<CommentBean>() {
			@Override
			public void onUi(CommentBean commentBean) {
				view.toLogOut(commentBean);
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
