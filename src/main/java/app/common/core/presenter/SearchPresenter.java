/*
 * Searches courses by keyword, page and page size, and passes the SearchDataBean to
 * SearchView.getSearchData. It uses the same endpoint as the filter search but sends only these
 * three parameters. Nothing here drops answers from an earlier keyword, and failures carrying an
 * exception go to toError.
 */
package app.common.core.presenter;

import com.selvivan.fanwan.model.SearchDataBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.common.core.view.SearchView;
import okhttp3.Call;

public class SearchPresenter {
	private SearchView view;

	public SearchPresenter(SearchView view) {
		this.view = view;
	}

	/**
	 * 搜索课程
	 */
	public void search(String page, String limit, String keyword) {
		Map<String, String> params = new HashMap<>();
		params.put("page", page);
		params.put("limit", limit);
		params.put("keyword", keyword);
		OkHttp3Utils.doGetParameter("http://app.example/api/course/courseperiod/search", params, new GsonObjectCallback<SearchDataBean>() {
			@Override
			public void onUi(SearchDataBean searchDataBean) {
				view.getSearchData(searchDataBean);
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
