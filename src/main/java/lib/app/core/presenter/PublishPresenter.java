/*
 * Serves answering a question. It loads followed users for mentions page by page, uploads a
 * picture file, and posts the answer. Each reply goes to its own PublishView callback and each
 * failure to toError. The calls share nothing but the view, so an upload and a publish can be in
 * flight together, and their replies may arrive in either order.
 */
package lib.app.core.presenter;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.FriendsBean;
import com.selvivan.fanwan.model.UploadPictureBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import lib.app.core.view.PublishView;
import okhttp3.Call;

public class PublishPresenter {
	private PublishView view;

	public PublishPresenter(PublishView view) {
		this.view = view;
	}

	/**
	 * @好友列表
	 */
	public void getFriendList(String page) {
		Map<String, String> params = new HashMap<>();
		params.put("page", page);
		OkHttp3Utils.doGetParameter("http://app.example/api/follow/getmyfollow", params, new GsonObjectCallback<FriendsBean>() {
			@Override
			public void onUi(FriendsBean friendsBean) {
				view.toFriends(friendsBean);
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
	 * 发布回答
	 */
	public void publishAnswer(String questions_id, String content) {
		Map<String, String> params = new HashMap<>();
		params.put("questions_id", questions_id);
		params.put("content", content);
		OkHttp3Utils.doPost("http://app.example/api/questions/answer", params, new GsonObjectCallback<CommonBean>() {
			@Override
			public void onUi(CommonBean commonBean) {
				view.toPublish(commonBean);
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
	public void uploadPicture(File file) {
		HashMap<String, File> map = new HashMap<>();
		// One file goes under the key "file" in the map given to postFile, so a second picture
		// needs a second call.
		map.put("file", file);
		OkHttp3Utils.postFile("http://app.example/api/common/upload", map, new GsonObjectCallback<UploadPictureBean>() {
			@Override
			public void onUi(UploadPictureBean uploadPictureBean) {
				view.uploadPictures(uploadPictureBean);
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
