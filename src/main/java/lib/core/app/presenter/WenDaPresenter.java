/*
 * Loads one page of questions for a tag and hands the parsed WenDaBean to the WenDaView, or the
 * exception text to toError.
 */
package lib.core.app.presenter;

import com.selvivan.fanwan.model.WenDaBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import lib.core.app.view.WenDaView;
import okhttp3.Call;

public class WenDaPresenter {
	private WenDaView view;

	public WenDaPresenter(WenDaView view) {
		this.view = view;
	}

	/**
	 * 问答列表
	 */
	public void loadWenDa(String tag_id, String page) {
		Map<String, String> params = new HashMap<>();
		params.put("tag_id", tag_id);
		params.put("page", page);
		// The type is fixed, so this presenter only ever requests questions, whatever the tag.
		params.put("type", "question");
		OkHttp3Utils.doGetParameter("http://app.example/api/questions/list", params, new GsonObjectCallback<WenDaBean>() {
			@Override
			public void onUi(WenDaBean wenDaBean) {
				view.getWenDaData(wenDaBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// A null exception sends nothing to the view.
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}
}
