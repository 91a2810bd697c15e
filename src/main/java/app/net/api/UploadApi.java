/*
 * Uploads a single image file to the common upload endpoint. The server's UploadPictureBean goes
 * to the PictureView, or the exception text goes to toError.
 */
package app.net.api;

import com.selvivan.fanwan.model.UploadPictureBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import app.view.PictureView;
import okhttp3.Call;

public class UploadApi {

	private PictureView view;

	public UploadApi(PictureView view) {
		this.view = view;
	}

	/**
	 * 上传图片
	 */
	public void uploadFile(File file) {
		HashMap<String, File> map = new HashMap<>();
		// The file is sent under the key file, the same key the other upload methods in this
		// package use.
		map.put("file", file);

		OkHttp3Utils.postFile("http://app.example/api/common/upload", map, new GsonObjectCallback<UploadPictureBean>() {
			@Override
			public void onUi(UploadPictureBean uploadPictBean) {
				view.uploadPictures(uploadPictBean);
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
