package app.shared.core.presenter;

import com.selvivan.fanwan.model.WorkDataBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.shared.core.view.WorkView;
import okhttp3.Call;

public class WorkPresenter {
	private WorkView view;
	/**
	 * Counts the searches that start again at page 1. An answer to an earlier one is dropped, so
	 * it cannot be added to the rows of the newer search.
	 */
	private int searchCount;

	public WorkPresenter(WorkView view) {
		this.view = view;
	}

	/**
	 * 职位搜索
	 */
	public void search(String city_id, String keyword, String page) {
		Map<String, String> params = new HashMap<>();
		params.put("city_id", city_id);
		params.put("keyword", keyword);
		params.put("page", page);
		final int search = "1".equals(page) ? ++searchCount : searchCount;
		OkHttp3Utils.doGetParameter("http://app.example/api/work/search", params, new GsonObjectCallback<WorkDataBean>() {
			@Override
			public void onUi(WorkDataBean workDataBean) {
				if (search != searchCount) return;
				view.getWorkData(workDataBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				if (e != null && search == searchCount) {
					view.Error(e.toString());
				}
			}
		});
	}
}
