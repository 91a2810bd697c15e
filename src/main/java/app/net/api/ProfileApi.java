/*
 * Serves the profile editing screen, which reads and writes two separate records. The profile is
 * read by fetchPersonalInfo and written by saveProfile on the same path. The user material is read
 * by fetchUserMaterial and written by saveUserMaterial. fetchTags loads the tag data and
 * uploadAvatar sends an image file. Every reply and every failure message goes to the one
 * ProfileEditView, each kind through its own method.
 */
package app.net.api;

import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.GetUserDataBean;
import com.selvivan.fanwan.model.PersonalInformationBean;
import com.selvivan.fanwan.model.TagBean;
import com.selvivan.fanwan.model.UploadPictureBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.ProfileEditView;
import okhttp3.Call;

public class ProfileApi {
	private ProfileEditView view;

	public ProfileApi(ProfileEditView view) {
		this.view = view;
	}


	/**
	 * 修改个人信息
	 */
	public void saveProfile(String avatarPath, String gender, String userNickName, String birthday,
							String schoolName, String speciality, String personalProfile) {

		Map<String, String> maps = new HashMap<>();

		// Seven fields are sent; the speciality argument goes out under the key specialty, and
		// personalProfile under bio.
		maps.put("avatar", avatarPath);
		maps.put("gender", gender);
		maps.put("nickname", userNickName);
		maps.put("birthday", birthday);
		maps.put("school", schoolName);
		maps.put("specialty", speciality);
		maps.put("bio", personalProfile);

		// Posts to the same path that fetchPersonalInfo reads with a GET; the reply is a
		// CommentBean passed to alterMyInformationData.
		OkHttp3Utils.doPost("http://app.example/api/user/profile", maps, new GsonObjectCallback<CommentBean>() {
			@Override
			public void onUi(CommentBean getUserData) {
				view.alterMyInformationData(getUserData);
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
	 * 获取标签
	 */
	public void fetchTags() {

		// Tags come from a versioned v2 path and reach the view through getData.
		OkHttp3Utils.doGet("http://app.example/api/v2/cate/cate/target_cate", new GsonObjectCallback<TagBean>() {
			@Override
			public void onUi(TagBean data) {
				view.getData(data);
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
	 * 获取个人信息
	 */
	public void fetchPersonalInfo() {
		// Read side of saveProfile: a GET on the profile path, parsed as PersonalInformationBean.
		OkHttp3Utils.doGet("http://app.example/api/user/profile", new GsonObjectCallback<PersonalInformationBean>() {
			@Override
			public void onUi(PersonalInformationBean personalInformationBean) {
				view.getMyPersonalInformationData(personalInformationBean);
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
	 * 获取用户资料
	 */
	public void fetchUserMaterial() {
		OkHttp3Utils.doGet("http://app.example/api/user/getUserMaterial", new GsonObjectCallback<GetUserDataBean>() {
			@Override
			public void onUi(GetUserDataBean liCaiTuanBean) {
				view.getUserData(liCaiTuanBean);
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
	 * 提交用户资料
	 */
	public void saveUserMaterial(String cateIdsScope, String cateIdsTarget, String sex, String birthday,
								 String height, String weight, String waist, String bfr, String avatar,
								 String nickname, String bio) {

		Map<String, String> maps = new HashMap<>();
		// Eleven values go out as strings. Numeric-looking ones such as height, weight, waist and
		// bfr are not converted or checked here, and avatar, nickname and bio repeat fields that
		// saveProfile also sends to its own path.
		maps.put("cate_ids_scope", cateIdsScope);
		maps.put("cate_ids_target", cateIdsTarget);
		maps.put("sex", sex);
		maps.put("birthday", birthday);
		maps.put("height", height);
		maps.put("weight", weight);
		maps.put("waist", waist);
		maps.put("bfr", bfr);
		maps.put("avatar", avatar);
		maps.put("nickname", nickname);
		maps.put("bio", bio);

		// Write side of fetchUserMaterial, posted to a separate setUserMaterial path; the reply
		// goes to setData.
		OkHttp3Utils.doPost("http://app.example/api/user/setUserMaterial", maps, new GsonObjectCallback<CommonBean>() {
			@Override
			public void onUi(CommonBean liCaiTuanBean) {
				view.setData(liCaiTuanBean);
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
	 * 上传图片
	 */
	public void uploadAvatar(File avatarFile) {
		HashMap<String, File> maps = new HashMap<>();
		maps.put("file", avatarFile);

		// Same upload endpoint as UploadApi and FeedbackApi, but here the reply is passed on
		// unchanged, without the local path that FeedbackApi attaches.
		OkHttp3Utils.postFile("http://app.example/api/common/upload", maps, new GsonObjectCallback<UploadPictureBean>() {
			@Override
			public void onUi(UploadPictureBean data) {
				view.uploadPictures(data);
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
