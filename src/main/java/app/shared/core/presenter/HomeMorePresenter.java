/*
 * Loads three parts of a home listing for one HomeDataView: recommended course periods, hot system
 * courses and banners. Each method builds its own parameter map and makes one call through
 * OkHttp3Utils.doGetParameter. Each sends its typed result to its own view method. The three calls
 * are independent and may be made in any order.
 */
package app.shared.core.presenter;

import com.selvivan.fanwan.beans.HomeBannerBean;
import com.selvivan.fanwan.model.HotSystemCourseBean;
import com.selvivan.fanwan.model.NewHomeHotRecommendBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.shared.core.view.HomeDataView;
import okhttp3.Call;

public class HomeMorePresenter {
	private HomeDataView view;

	public HomeMorePresenter(HomeDataView view) {
		this.view = view;
	}

	/**
	 * 推荐课程
	 */
	public void requestRecommend(String page, String post_id, String level, String source) {
		// The recommendation and system-course requests send the same four keys, all as strings,
		// so the page number is sent as text, such as "1".
		Map<String, String> params = new HashMap<>();
		params.put("page", page);
		params.put("post_id", post_id);
		params.put("level", level);
		params.put("source", source);
		OkHttp3Utils.doGetParameter("http://app.example/api/course/courseperiod/search", params, new GsonObjectCallback<NewHomeHotRecommendBean>() {
			@Override
			public void onUi(NewHomeHotRecommendBean newHomeHotRecommendBean) {
				view.getRecommend(newHomeHotRecommendBean);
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
	 * 热门体系课
	 */
	public void requestHotSystemCourse(String page, String post_id, String level, String source) {
		Map<String, String> params = new HashMap<>();
		params.put("page", page);
		params.put("post_id", post_id);
		params.put("level", level);
		params.put("source", source);
		OkHttp3Utils.doGetParameter("http://app.example/api/course/system/list", params, new GsonObjectCallback<HotSystemCourseBean>() {
			@Override
			public void onUi(HotSystemCourseBean hotSystemCourseBean) {
				// The caller gets the system-course list here, separate from getRecommend, so the
				// two lists can fill different parts of the screen.
				view.getHotSystemCourse(hotSystemCourseBean);
			}

			@Override
			public void onFailed(Call call, IOException e) {
				// Both list requests and the banner request report to the same toError, so the
				// text alone does not tell which call failed. A failure without an exception is
				// not reported.
				if (e != null) {
					view.toError(e.toString());
				}
			}
		});
	}

	/**
	 * 轮播图
	 */
	public void requestBanner(String platformdata, String location) {
		Map<String, String> params = new HashMap<>();
		params.put("platformdata", platformdata);
		params.put("location", location);
		// Banners are chosen by platform and location only; no paging parameter is sent.
		OkHttp3Utils.doGetParameter("http://app.example/api/banner/banner", params, new GsonObjectCallback<HomeBannerBean>() {
			@Override
			public void onUi(HomeBannerBean homeBannerBean) {
				view.getBannerData(homeBannerBean);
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
