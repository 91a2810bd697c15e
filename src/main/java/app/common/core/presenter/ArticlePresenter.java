/*
 * Fetches article lists from the questions/list endpoint with GET parameters. It passes the parsed
 * ArticleBean to ArticleView, or the exception text on failure. loadArticleList sends the caller's
 * type and page, while loadArticleByTag sends a tag id and page with a fixed type value. Both
 * deliver to the same getArticleData, so the view cannot tell which request a result came from.
 */
package app.common.core.presenter;

import com.selvivan.fanwan.model.ArticleBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.common.core.view.ArticleView;
import okhttp3.Call;

public class ArticlePresenter {
	private ArticleView view;

	public ArticlePresenter(ArticleView view) {
		this.view = view;
	}

	/**
	 * 文章列表
	 */
	public void loadArticleList(String type, String page) {
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		params.put("page", page);
		OkHttp3Utils.doGetParameter("http://app.example/api/questions/list", params, new GsonObjectCallback<ArticleBean>() {
			@Override
			public void onUi(ArticleBean articleBean) {
				view.getArticleData(articleBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// Failures that come without an exception are not reported to the view.
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}

	/**
	 * 按标签的文章列表
	 */
	public void loadArticleByTag(String tag_id, String page) {
		Map<String, String> params = new HashMap<>();
		params.put("tag_id", tag_id);
		params.put("page", page);
		params.put("type", "artice");
		OkHttp3Utils.doGetParameter("http://app.example/api/questions/list", params, new GsonObjectCallback<ArticleBean>() {
			@Override
			public void onUi(ArticleBean articleBean) {
				view.getArticleData(articleBean);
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
