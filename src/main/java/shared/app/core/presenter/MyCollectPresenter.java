/*
 * Loads one page of a user's collected items from one endpoint, the two methods differing only in
 * the fixed type parameter they add. Both parse the reply as MyCollectArticleBean and report
 * through the same two view methods, so the callback itself does not say which list arrived; a
 * null exception on failure is reported to no one.
 */
package shared.app.core.presenter;

import com.selvivan.fanwan.model.MyCollectArticleBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import shared.app.core.view.MyCollectView;
import okhttp3.Call;

public class MyCollectPresenter {
	private MyCollectView view;

	public MyCollectPresenter(MyCollectView view) {
		this.view = view;
	}

	/**
	 * 收藏的文章
	 */
	public void getCollectArticles(String page, String user_id) {
		Map<String, String> params = new HashMap<>();
		params.put("page", page);
		params.put("user_id", user_id);
		// This type value picks the article collection and is sent exactly as written here.
		params.put("type", "artice");
		OkHttp3Utils.doGetParameter("http://app.example/api/mine/collect", params, new GsonObjectCallback<MyCollectArticleBean>() {
			@Override
			public void onUi(MyCollectArticleBean myCollectArticleBean) {
				view.getMyCollectArticleData(myCollectArticleBean);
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
	 * 收藏的回答
	 */
	public void getCollectAnswers(String page, String user_id) {
		Map<String, String> params = new HashMap<>();
		params.put("page", page);
		params.put("user_id", user_id);
		params.put("type", "answer");
		// Differs from getCollectArticles only in the type value answer; its result also goes to
		// getMyCollectArticleData.
		OkHttp3Utils.doGetParameter("http://app.example/api/mine/collect", params, new GsonObjectCallback<MyCollectArticleBean>() {
			@Override
			public void onUi(MyCollectArticleBean myCollectArticleBean) {
				view.getMyCollectArticleData(myCollectArticleBean);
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
