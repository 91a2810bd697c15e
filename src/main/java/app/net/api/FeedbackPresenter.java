package app.net.api;

import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.UploadPictureBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.FeedbackView;
import okhttp3.Call;

public class FeedbackPresenter {
	private FeedbackView view;

	public FeedbackPresenter(FeedbackView view) {
		this.view = view;
	}

	/**
	 * 意见反馈
	 */
	public void submitFeedback(String content, String images, String mobile, String qq, String email) {
		Map<String, String> params = new HashMap<>();
		params.put("content", content);
		params.put("images", images);
		params.put("mobile", mobile);
		params.put("qq", qq);
		params.put("email", email);
		OkHttp3Utils.doPost("http://app.example/api/feedback/feedback", params, new GsonObjectCallback<CommentBean>() {
			@Override
			public void onUi(CommentBean commentBean) {
				view.toFeedback(commentBean);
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
