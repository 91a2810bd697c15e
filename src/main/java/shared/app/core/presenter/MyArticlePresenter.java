/*
 * Loads one page of a user's articles by GET, handing the parsed MyArticleBean to getMyArticleData
 * when it arrives or the exception text to toError on failure; the call returns before either
 * happens.
 */
package shared.app.core.presenter;

import com.selvivan.fanwan.model.MyArticleBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import shared.app.core.view.MyArticleView;
import okhttp3.Call;

public class MyArticlePresenter {
	private MyArticleView view;

	public MyArticlePresenter(MyArticleView view) {
		this.view = view;
	}

	/**
	 * 我的文章
	 */
	public void getMyArticles(String page, String user_id) {
		Map<String, String> params = new HashMap<>();
		params.put("page", page);
		params.put("user_id", user_id);
		OkHttp3Utils.doGetParameter("http://app.example/api/user/myarticle", params, new GsonObjectCallback<MyArticleBean>() {
			@Override
			public void onUi(MyArticleBean myArticleBean) {
				view.getMyArticleData(myArticleBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// With a null exception the view is told nothing.
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}
}
