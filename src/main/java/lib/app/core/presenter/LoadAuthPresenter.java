/*
 * Requests video upload credentials using a parameter map that the caller builds. The reply goes
 * to getLoadAuthData, and the failure text goes to the view's Error method. The map is passed on
 * as is, so the caller decides every key.
 */
package lib.app.core.presenter;

import com.selvivan.fanwan.model.LoadAuthBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;

import lib.app.core.view.PublishListView;
import okhttp3.Call;

public class LoadAuthPresenter {
	private PublishListView view;

	public LoadAuthPresenter(PublishListView view) {
		this.view = view;
	}

	/**
	 * 视频上传凭证
	 */
	public void getLoadAuth(HashMap<String, String> params) {
		OkHttp3Utils.doGetParameter("http://app.example/api/video/uploadAuth", params, new GsonObjectCallback<LoadAuthBean>() {
			@Override
			public void onUi(LoadAuthBean loadAuthBean) {
				view.getLoadAuthData(loadAuthBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				if (e != null) {
					view.Error(e.toString());
				}
			}
		});
	}
}
