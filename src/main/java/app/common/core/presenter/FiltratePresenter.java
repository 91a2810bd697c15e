/*
 * Runs the course filter search: eight string arguments become query parameters of one GET, and
 * the parsed NewHomeHotRecommendBean goes to FiltrateView.getData. Each page-1 call opens a new
 * search generation, and both callbacks ignore answers tagged with an older generation.
 */
package app.common.core.presenter;

import com.selvivan.fanwan.model.NewHomeHotRecommendBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.common.core.view.FiltrateView;
import okhttp3.Call;

public class FiltratePresenter {
	private FiltrateView view;
	/**
	 * Counts the searches that start again at page 1. An answer to an earlier one is dropped, so
	 * it cannot be added to the rows of the newer search.
	 */
	private int searchCount;

	public FiltratePresenter(FiltrateView view) {
		this.view = view;
	}

	/**
	 * 筛选课程
	 */
	public void getFiltrateList(String page, String is_free, String source, String post_id, String level, String sort, String order, String keyword) {
		Map<String, String> params = new HashMap<>();
		params.put("page", page);
		params.put("is_free", is_free);
		params.put("source", source);
		params.put("post_id", post_id);
		params.put("level", level);
		params.put("sort", sort);
		params.put("order", order);
		params.put("keyword", keyword);
		// Only the exact string "1" bumps the counter; other pages reuse it. Example: a search at
		// page 1 gives 1, its page 2 keeps 1, then a new filter at page 1 gives 2, so a late
		// page-2 answer tagged 1 is discarded.
		final int search = "1".equals(page) ? ++searchCount : searchCount;
		OkHttp3Utils.doGetParameter("http://app.example/api/course/courseperiod/search", params, new GsonObjectCallback<NewHomeHotRecommendBean>() {
			@Override
			public void onUi(NewHomeHotRecommendBean newHomeHotRecommendBean) {
				if (search != searchCount) return;
				view.getData(newHomeHotRecommendBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// Errors of a superseded search are dropped too, so they cannot overwrite the
				// state of the current one.
				if (e != null && search == searchCount) {
					view.toError(e.toString());
				}
			}
		});
	}
}
