/*
 * Sends draft requests for a MyDraftView and hands each parsed reply back to it. Two methods fetch
 * a page of the draft list and one posts a deletion. Each call builds a fresh parameter map, sends
 * it through OkHttp3Utils, and a GsonObjectCallback routes either the parsed bean to the view or
 * the exception text to toError. Only the view is kept between calls.
 */
package bundled.app.core.presenter;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.MyDraftBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import bundled.app.core.view.MyDraftView;
import okhttp3.Call;

public class DraftPresenter {
	private MyDraftView view;

	public DraftPresenter(MyDraftView view) {
		this.view = view;
	}

	/**
	 * 视频草稿
	 */
	public void loadDrafts(String page) {
		Map<String, String> params = new HashMap<>();
		params.put("page", page);
		params.put("type", "2");
		OkHttp3Utils.doGetParameter("http://app.example/api/draft/list", params, new GsonObjectCallback<MyDraftBean>() {
			@Override
			public void onUi(MyDraftBean myDraftBean) {
				view.getVideoData(myDraftBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// A failure that arrives with a null exception is dropped, so the view is not told
				// about it at all.
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}

	/**
	 * 更多视频草稿
	 */
	public void loadMoreDrafts(String page) {
		Map<String, String> params = new HashMap<>();
		params.put("page", page);
		params.put("type", "2");
		// Same request and the same getVideoData callback as loadDrafts, so the view receives
		// first and later pages the same way and must tell them apart from the page it asked for.
		OkHttp3Utils.doGetParameter("http://app.example/api/draft/list", params, new GsonObjectCallback<MyDraftBean>() {
			@Override
			public void onUi(MyDraftBean myDraftBean) {
				view.getVideoData(myDraftBean);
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
	 * 删除草稿
	 */
	public void deleteDraft(String type, String id) {
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		params.put("id", id);
		// Deletion is posted rather than queried, and its reply goes to toDel, not to
		// getVideoData.
		OkHttp3Utils.doPost("http://app.example/api/draft/del", params, new GsonObjectCallback<CommonBean>() {
			@Override
			public void onUi(CommonBean commonBean) {
				view.toDel(commonBean);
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
