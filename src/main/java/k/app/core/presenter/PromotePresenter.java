/*
 * Fetches the promotion list and the promotion tags and hands each reply to the PromoteView passed
 * in. The view is the only state, so the two requests are independent and may be made in any
 * order. A failure reaches toError as the exception's text.
 */
package k.app.core.presenter;

import com.selvivan.fanwan.model.PromoteHotBean;
import com.selvivan.fanwan.model.PromoteTagBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import k.app.core.view.PromoteView;
import okhttp3.Call;

public class PromotePresenter {
	private PromoteView view;

	public PromotePresenter(PromoteView view) {
		this.view = view;
	}

	/**
	 * 推广列表
	 */
	public void getPromote(String page) {
		Map<String, String> params = new HashMap<>();
		// page is forwarded as given, without any check. A failure whose exception is null reaches
		// no view callback.
		params.put("page", page);
		OkHttp3Utils.doGetParameter("http://app.example/api/promote/list", params, new GsonObjectCallback<PromoteHotBean>() {
			@Override
			public void onUi(PromoteHotBean promoteHotBean) {
				view.getPromoteData(promoteHotBean);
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
	 * 推广标签
	 */
	public void getTags() {
		OkHttp3Utils.doGet("http://app.example/api/promote/tags", new GsonObjectCallback<PromoteTagBean>() {
			@Override
			public void onUi(PromoteTagBean promoteTagBean) {
				view.getTagData(promoteTagBean);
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
