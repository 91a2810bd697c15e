/*
 * Loads one page of promotion items for a tag: page and tags_id become GET parameters, and the
 * PromoteHotBean goes to PromoteView.getPromoteData. A failure carrying an exception reaches
 * toError as its text, and one without an exception is ignored.
 */
package app.common.core.presenter;

import com.selvivan.fanwan.model.PromoteHotBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.common.core.view.PromoteView;
import okhttp3.Call;

public class PromotePresenter {
	private PromoteView view;

	public PromotePresenter(PromoteView view) {
		this.view = view;
	}

	/**
	 * 推广列表
	 */
	public void loadPromote(String page, String tags_id) {
		Map<String, String> params = new HashMap<>();
		params.put("page", page);
		params.put("tags_id", tags_id);
		// Each call is independent; no page state is kept, so the caller tracks paging.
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
}
