/*
 * Submits feedback and uploads pictures for a FeedbackView. The feedback post goes straight
 * through the request helper. Picture uploads go to a FeedbackApi whose ReportView adapter
 * forwards only upload results and errors to this view, and its report callback has an empty body.
 */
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
import app.view.ReportView;
import okhttp3.Call;

public class FeedbackPresenter {
	private FeedbackView view;
	/** 上传图片的请求；反馈本身另带联系方式（手机、QQ、邮箱），举报的请求不带 */
	private FeedbackApi api;

	public FeedbackPresenter(FeedbackView view) {
		this.view = view;
		// The adapter is built once per presenter, so every uploadPicture call reports back
		// through the same view.
		this.api = new FeedbackApi(new ReportView() {
			@Override
			public void toReport(CommentBean bean) {
			}

			@Override
			public void uploadPictures(UploadPictureBean bean) {
				view.uploadPictures(bean);
			}

			@Override
			public void toError(String msg) {
				view.toError(msg);
			}
		});
	}

	/**
	 * 意见反馈
	 */
	public void submitFeedback(String content, String images, String mobile, String qq, String email) {
		Map<String, String> params = new HashMap<>();
		params.put("content", content);
		// All five values are put into the map as given, so a null argument stays null in the map.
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
		api.uploadImage(file);
	}
}
