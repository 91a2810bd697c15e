/*
 * Talks to the profile endpoints: it loads the tag catalogue and the user's stored profile, and it
 * saves a profile either for a signed-in user or for a visitor. Each call builds its parameters,
 * sends the request through OkHttp3Utils and passes the parsed bean to the matching ProfileView
 * method: getData, getUserData, setData or setVisitorData. Every failure that carries an exception
 * reaches the view as text through toError.
 */
package app.core.common.presenter;

import com.selvivan.fanwan.model.GetUserDataBean;
import com.selvivan.fanwan.model.TagBean;
import com.selvivan.fanwan.model.VisitorBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.util.DeviceInfo;
import app.view.ProfileView;
import okhttp3.Call;

public class ProfileApi {
	private ProfileView view;

	public ProfileApi(ProfileView view) {
		this.view = view;
	}

	/**
	 * 获取标签
	 */
	public void loadTags() {
		OkHttp3Utils.doGet("http://app.example/api/v2/cate/cate/target_cate", new GsonObjectCallback<TagBean>() {
			@Override
			public void onUi(TagBean tagBean) {
				view.getData(tagBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// A failure with a null exception makes no callback here or in the other three
				// methods.
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}

	/**
	 * 获取用户资料
	 */
	public void loadUserData() {
		OkHttp3Utils.doGet("http://app.example/api/user/getUserMaterial", new GsonObjectCallback<GetUserDataBean>() {
			@Override
			public void onUi(GetUserDataBean getUserDataBean) {
				view.getUserData(getUserDataBean);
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
	 * 保存用户资料
	 */
	public void submitUserInfo(String cate_ids_scope, String cate_ids_target, String sex, String birthday, String height, String weight, String waist, String bfr) {
		Map<String, String> params = new HashMap<>();
		params.put("cate_ids_scope", cate_ids_scope);
		params.put("cate_ids_target", cate_ids_target);
		params.put("sex", sex);
		params.put("birthday", birthday);
		params.put("height", height);
		params.put("weight", weight);
		params.put("waist", waist);
		params.put("bfr", bfr);
		// The save reply is parsed as the same GetUserDataBean that loadUserData reads, but it
		// reaches the view through setData rather than getUserData.
		OkHttp3Utils.doPost("http://app.example/api/user/setUserMaterial", params, new GsonObjectCallback<GetUserDataBean>() {
			@Override
			public void onUi(GetUserDataBean getUserDataBean) {
				view.setData(getUserDataBean);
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
	 * 保存游客资料
	 */
	public void submitVisitorInfo(String topIds, String sonIds, String sex, String birthday, String height, String weight, String waist, String bfr) {
		Map<String, String> params = new HashMap<>();
		// Visitor data is keyed by the device uuid from DeviceInfo rather than by a user. The
		// categories go as topIds and sonIds instead of the cate_ids fields used for signed-in
		// users.
		params.put("uuid", DeviceInfo.getUuid());
		params.put("topIds", topIds);
		params.put("sonIds", sonIds);
		params.put("sex", sex);
		params.put("birthday", birthday);
		params.put("height", height);
		params.put("weight", weight);
		params.put("waist", waist);
		params.put("bfr", bfr);
		OkHttp3Utils.doPost("http://app.example/api/user/visitor_info", params, new GsonObjectCallback<VisitorBean>() {
			@Override
			public void onUi(VisitorBean visitorBean) {
				view.setVisitorData(visitorBean);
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
