/*
 * Serves one question's answer screen: loads the answers, follows the question and deletes it,
 * each as one request whose parsed reply, or error text, goes to the same WenDaSecondLevelView on
 * the main thread.
 */
package com.selvivan.fanwan.presenter;

import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.WenDaSecondBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.selvivan.fanwan.view.WenDaSecondLevelView;
import okhttp3.Call;

public class WenDaSecondLevelPresenter {
	private WenDaSecondLevelView view;

	public WenDaSecondLevelPresenter(WenDaSecondLevelView view) {
		this.view = view;
	}

	/**
	 * 问题下的回答
	 */
	public void getData(String id, String page) {
		Map<String, String> params = new HashMap<>();
		params.put("id", id);
		params.put("page", page);
		// GET by question id and page; the list arrives as WenDaSecondBean at
		// getWenDaSecondLevelData.
		OkHttp3Utils.doGetParameter("http://app.example/api/questions/answerlist", params, new GsonObjectCallback<WenDaSecondBean>() {
			@Override
			public void onUi(WenDaSecondBean wenDaSecondBean) {
				view.getWenDaSecondLevelData(wenDaSecondBean);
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
	 * 关注问题
	 */
	public void attention(String type, String id, String action) {
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		params.put("id", id);
		params.put("action", action);
		// Unlike the collect requests, this reply is parsed as AttentionBean, not CommonBean.
		OkHttp3Utils.doPost("http://app.example/api/follow/follow", params, new GsonObjectCallback<AttentionBean>() {
			@Override
			public void onUi(AttentionBean attentionBean) {
				view.toAttention(attentionBean);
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
	 * 删除问题
	 */
	public void delete(String id, int type) {
		Map<String, String> params = new HashMap<>();
		params.put("id", id);
		// The int type is sent as text, for example 1 becomes "1".
		params.put("type", type + "");
		// The same delete endpoint DetailsPresenter.deleteArticle uses; here the result goes to
		// view.toDel.
		OkHttp3Utils.doPost("http://app.example/api/questions/del", params, new GsonObjectCallback<CommonBean>() {
			@Override
			public void onUi(CommonBean commonBean) {
				view.toDel(commonBean);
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
