/*
 * Fetches a page of the newest articles and gives the parsed NewArticeListDataBean, or the error
 * text, to the NewArticleView on the main thread.
 */
package com.selvivan.fanwan.presenter;

import com.selvivan.fanwan.model.NewArticeListDataBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.selvivan.fanwan.view.NewArticleView;
import okhttp3.Call;

public class NewArticlePresenter {
	private NewArticleView view;

	public NewArticlePresenter(NewArticleView view) {
		this.view = view;
	}

	/**
	 * 最新文章
	 */
	public void loadData(String page) {
		Map<String, String> params = new HashMap<>();
		params.put("page", page);
		// The fixed type "artice" matches what DetailsPresenter sends for article details.
		params.put("type", "artice");
		OkHttp3Utils.doGetParameter("http://app.example/api/questions/list", params, new GsonObjectCallback<NewArticeListDataBean>() {
			@Override
			public void onUi(NewArticeListDataBean newArticeListDataBean) {
				view.getData(newArticeListDataBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				if (e != null) {
					// This view reports errors through Error, not toError as the other views do.
					view.Error(e.toString());
				}
			}
		});
	}
}
