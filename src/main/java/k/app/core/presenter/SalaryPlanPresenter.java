/*
 * Fetches salary figures for a post in one city, or for the same post in two cities at once. Both
 * replies use the same SalaryPlanBean type but land in different callbacks, getData and
 * getCompareData, so the view can tell which request answered. Failure text goes to toError.
 */
package k.app.core.presenter;

import com.selvivan.fanwan.model.SalaryPlanBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import k.app.core.view.SalaryPlanView;
import okhttp3.Call;

public class SalaryPlanPresenter {
	private SalaryPlanView view;

	public SalaryPlanPresenter(SalaryPlanView view) {
		this.view = view;
	}

	/**
	 * 薪资数据
	 */
	public void loadData(String post_id, String city_id) {
		Map<String, String> params = new HashMap<>();
		params.put("post_id", post_id);
		params.put("city_id", city_id);
		OkHttp3Utils.doGetParameter("http://app.example/api/salary/salary", params, new GsonObjectCallback<SalaryPlanBean>() {
			@Override
			public void onUi(SalaryPlanBean salaryPlanBean) {
				view.getData(salaryPlanBean);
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
	 * 薪资对比
	 */
	public void compare(String post_id, String city_id_top, String city_id_bottom) {
		Map<String, String> params = new HashMap<>();
		params.put("post_id", post_id);
		// city_id_top and city_id_bottom carry the two cities being compared. Each reply callback
		// is bound to its own request, so overlapping loadData and compare calls are not confused.
		params.put("city_id_top", city_id_top);
		params.put("city_id_bottom", city_id_bottom);
		OkHttp3Utils.doGetParameter("http://app.example/api/salary/compare", params, new GsonObjectCallback<SalaryPlanBean>() {
			@Override
			public void onUi(SalaryPlanBean salaryPlanBean) {
				view.getCompareData(salaryPlanBean);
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
