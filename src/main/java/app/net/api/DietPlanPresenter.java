/*
 * Groups the diet plan, water and weight requests and routes each parsed bean to its own
 * DietPlanView method. Any failure that carries an exception goes to toError as text. Reads use
 * doGet or doGetParameter, and changes use doPost except submitWeight. Each method is independent,
 * and the class keeps no state beyond the view.
 */
package app.net.api;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.DateDataBean;
import com.selvivan.fanwan.model.DrinkingBean;
import com.selvivan.fanwan.model.HomePlanBean;
import com.selvivan.fanwan.model.HomePlanTimeBean;
import com.selvivan.fanwan.model.OpenPlanBean;
import com.selvivan.fanwan.model.PlanListBean;
import com.selvivan.fanwan.model.ReplaceMenuBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.DietPlanView;
import okhttp3.Call;

public class DietPlanPresenter {
	private DietPlanView view;

	public DietPlanPresenter(DietPlanView view) {
		this.view = view;
	}

	/**
	 * 某天的计划
	 */
	public void loadDateData(String date) {
		Map<String, String> params = new HashMap<>();
		// Only the date is sent; loadDrinkingData takes the same single parameter for a different
		// endpoint.
		params.put("date", date);
		OkHttp3Utils.doGetParameter("http://app.example/api/plan/plan3/index", params, new GsonObjectCallback<DateDataBean>() {
			@Override
			public void onUi(DateDataBean dateDataBean) {
				view.getData(dateDataBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// A null exception reaches no callback, and this holds for every request in the
				// class.
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}

	/**
	 * 喝水数据
	 */
	public void loadDrinkingData(String date) {
		Map<String, String> params = new HashMap<>();
		params.put("date", date);
		// Water data comes from a separate endpoint with the same single date parameter.
		OkHttp3Utils.doGetParameter("http://app.example/api/waterclock/waterclock", params, new GsonObjectCallback<DrinkingBean>() {
			@Override
			public void onUi(DrinkingBean drinkingBean) {
				view.getDrinkingData(drinkingBean);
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
	 * 计划列表
	 */
	public void loadHomePlans(String page, String limit) {
		Map<String, String> params = new HashMap<>();
		// page and limit are passed as the given strings; no paging state is kept here, so the
		// caller tracks the next page.
		params.put("page", page);
		params.put("limit", limit);
		OkHttp3Utils.doGetParameter("http://app.example/api/plan/plan3/homePlan", params, new GsonObjectCallback<HomePlanBean>() {
			@Override
			public void onUi(HomePlanBean homePlanBean) {
				// The target is DietPlanView.getPlanData with a HomePlanBean, not the PlanDataView
				// method of the same name.
				view.getPlanData(homePlanBean);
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
	 * 已开启的计划
	 */
	public void loadOpenPlan() {
		// Takes no parameters, so doGet is used instead of doGetParameter.
		OkHttp3Utils.doGet("http://app.example/api/plan/plan3/plan", new GsonObjectCallback<OpenPlanBean>() {
			@Override
			public void onUi(OpenPlanBean openPlanBean) {
				view.getOpenPlanData(openPlanBean);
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
	 * 计划时间
	 */
	public void loadPlanTime() {
		OkHttp3Utils.doGet("http://app.example/api/plan/plan3/planTime", new GsonObjectCallback<HomePlanTimeBean>() {
			@Override
			public void onUi(HomePlanTimeBean homePlanTimeBean) {
				// The result goes to DietPlanView's own getPlanTime, not to PlanTimeView.
				view.getPlanTime(homePlanTimeBean);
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
	 * 换菜
	 */
	public void setMenu(String meal_id, String period_id, String replace_id) {
		// meal_id and period_id are the same pair requestReplaceMenu sends, plus the chosen
		// replace_id.
		Map<String, String> params = new HashMap<>();
		params.put("meal_id", meal_id);
		params.put("period_id", period_id);
		params.put("replace_id", replace_id);
		OkHttp3Utils.doPost("http://app.example/api/plan/plan3/setMenu", params, new GsonObjectCallback<CommonBean>() {
			@Override
			public void onUi(CommonBean commonBean) {
				// The result of the change reaches toSet as a plain CommonBean.
				view.toSet(commonBean);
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
	 * 可替换的菜
	 */
	public void requestReplaceMenu(String meal_id, String period_id) {
		Map<String, String> params = new HashMap<>();
		params.put("meal_id", meal_id);
		params.put("period_id", period_id);
		// Reports to toReplace; switching the dish takes a separate setMenu call.
		OkHttp3Utils.doGetParameter("http://app.example/api/plan/plan3/replaceMenu", params, new GsonObjectCallback<ReplaceMenuBean>() {
			@Override
			public void onUi(ReplaceMenuBean replaceMenuBean) {
				view.toReplace(replaceMenuBean);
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
	 * 喝水打卡
	 */
	public void punchDrink(String time) {
		Map<String, String> params = new HashMap<>();
		// The time string is the only parameter, and the result goes to toPunchClock.
		params.put("time", time);
		OkHttp3Utils.doPost("http://app.example/api/v2/user/water/water", params, new GsonObjectCallback<CommonBean>() {
			@Override
			public void onUi(CommonBean commonBean) {
				view.toPunchClock(commonBean);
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
	 * 记录体重
	 */
	public void submitWeight(String weight) {
		Map<String, String> params = new HashMap<>();
		// type is fixed to set, and the request goes through doGetParameter, the helper the reads
		// use, not doPost.
		params.put("type", "set");
		params.put("weight", weight);
		OkHttp3Utils.doGetParameter("http://app.example/api/v2/user/weight/weight", params, new GsonObjectCallback<CommonBean>() {
			@Override
			public void onUi(CommonBean commonBean) {
				// toSetWeight receives only the CommonBean; this class does not pass the weight
				// value back.
				view.toSetWeight(commonBean);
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
	 * 可创建的计划
	 */
	public void createPlan() {
		// Only fetches the plan list and reports it to getList; no parameters are sent.
		OkHttp3Utils.doGet("http://app.example/api/plan/plan3/planList", new GsonObjectCallback<PlanListBean>() {
			@Override
			public void onUi(PlanListBean planListBean) {
				view.getList(planListBean);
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
	 * 删除计划
	 */
	public void deletePlan() {
		// The map is empty, so the request names no plan.
		Map<String, String> params = new HashMap<>();
		OkHttp3Utils.doPost("http://app.example/api/plan/plan3/delPlan", params, new GsonObjectCallback<CommonBean>() {
			@Override
			public void onUi(CommonBean commonBean) {
				view.toDelPlan(commonBean);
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
	 * 重新开始计划
	 */
	public void restartPlan() {
		Map<String, String> params = new HashMap<>();
		// Also posts an empty map and reports through toDelPlan like deletePlan, so a view that
		// issues both must remember which one the result answers.
		OkHttp3Utils.doPost("http://app.example/api/plan/plan3/restartPlan", params, new GsonObjectCallback<CommonBean>() {
			@Override
			public void onUi(CommonBean commonBean) {
				view.toDelPlan(commonBean);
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
