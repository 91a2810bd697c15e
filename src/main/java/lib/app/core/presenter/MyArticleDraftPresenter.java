/*
 * Lists the user's article drafts page by page and deletes a draft. Results are reported through
 * getArticleData and toDel, and failure text through toError; the view is the only state kept.
 */
package lib.app.core.presenter;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.MyDraftBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import lib.app.core.view.MyArticleDraftView;
import okhttp3.Call;

public class MyArticleDraftPresenter {
	private MyArticleDraftView view;

	public MyArticleDraftPresenter(MyArticleDraftView view) {
		this.view = view;
	}

	/**
	 * 文章草稿
	 */
	public void getArticleList(String page) {
		Map<String, String> params = new HashMap<>();
		params.put("page", page);
		// The list is fixed to type "3", the same value that
		// VideoPublishPresenter.loadArticleDraft sends. Listing and loading article drafts
		// therefore use the same type.
		params.put("type", "3");
		OkHttp3Utils.doGetParameter("http://app.example/api/draft/list", params, new GsonObjectCallback<MyDraftBean>() {
			@Override
			public void onUi(MyDraftBean myDraftBean) {
				view.getArticleData(myDraftBean);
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
	public void delDraft(String type, String id) {
		Map<String, String> params = new HashMap<>();
		// Deletion takes its type from the caller, so it is not limited to type "3".
		params.put("type", type);
		params.put("id", id);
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
