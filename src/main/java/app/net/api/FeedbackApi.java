/*
 * Backs a report screen: uploadImage sends a picture file, and sendFeedback posts the report text
 * with an images value and the target object. The two calls are independent here, so any link
 * between an uploaded picture and the images string is made by whoever calls them. Both deliver
 * results and errors to the ReportView.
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

import app.view.ReportView;
import okhttp3.Call;

public class FeedbackApi {
	private ReportView view;

	public FeedbackApi(ReportView view) {
		this.view = view;
	}


	/**
	 * 举报
	 */
	public void sendFeedback(final String objectId, final String content, final String images,
							 final String objectType) {

		Map<String, String> params = new HashMap<>();

		params.put("object_id", objectId);
		params.put("content", content);
		// images is a single string passed through as given; objectType goes out under the key
		// object.
		params.put("images", images);
		params.put("object", objectType);

		OkHttp3Utils.doPost("http://app.example/api/feedback/feedback", params, new GsonObjectCallback<CommentBean>() {
			@Override
			public void onUi(CommentBean commentBean) {
				view.toReport(commentBean);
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
	public void uploadImage(File file) {
		HashMap<String, File> map = new HashMap<>();
		map.put("file", file);

		OkHttp3Utils.postFile("http://app.example/api/common/upload", map, new GsonObjectCallback<UploadPictureBean>() {
			@Override
			public void onUi(UploadPictureBean uploadPictureBean) {
				// The local file path is written onto the server's reply before it reaches the
				// view, so the view receives both the upload result and the path of the picture on
				// the device.
				uploadPictureBean.setPath(file.getPath());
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
