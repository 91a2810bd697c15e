/*
 * Drives the topic screens. It loads the paged topic list filtered by type, one topic's paged
 * detail, the follow action for a topic, and the followed users for sharing. Each request builds
 * its own parameter map. Each reply goes to one TopicView callback: getTopicData,
 * getTopicDetailData, toAttention or toShareFriends. Every failure that carries an exception
 * reaches the same toError, so an error does not say which request it belongs to.
 */
package lib.app.core.presenter;

import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.FriendsBean;
import com.selvivan.fanwan.model.TopicDetailBean;
import com.selvivan.fanwan.model.TopicHotBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import lib.app.core.view.TopicView;
import okhttp3.Call;

public class TopicPresenter {
	private TopicView view;

	public TopicPresenter(TopicView view) {
		this.view = view;
	}

	/**
	 * 话题列表
	 */
	public void requestTopicList(String page, String type) {
		Map<String, String> params = new HashMap<>();
		params.put("page", page);
		params.put("type", type);
		OkHttp3Utils.doGetParameter("http://app.example/api/topic/list", params, new GsonObjectCallback<TopicHotBean>() {
			@Override
			public void onUi(TopicHotBean topicHotBean) {
				view.getTopicData(topicHotBean);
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
	 * 话题详情
	 */
	public void getTopicDetail(String page, String id) {
		Map<String, String> params = new HashMap<>();
		// page is sent together with id, so the detail request is repeated for each page of the
		// same topic.
		params.put("page", page);
		params.put("id", id);
		OkHttp3Utils.doGetParameter("http://app.example/api/topic/detail", params, new GsonObjectCallback<TopicDetailBean>() {
			@Override
			public void onUi(TopicDetailBean topicDetailBean) {
				view.getTopicDetailData(topicDetailBean);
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
	 * 关注话题
	 */
	public void attention(String type, String id, String action) {
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		params.put("id", id);
		params.put("action", action);
		// This is the same follow request, with the same parameters, as
		// RecommendNextPresenter.attention; only the view that receives the reply differs.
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
	 * 分享给好友
	 */
	public void getShareFriends() {
		Map<String, String> params = new HashMap<>();
		// As in VideoPresenter.getShareFriends, only page 1 is requested.
		params.put("page", "1");
		OkHttp3Utils.doGetParameter("http://app.example/api/follow/getmyfollow", params, new GsonObjectCallback<FriendsBean>() {
			@Override
			public void onUi(FriendsBean friendsBean) {
				view.toShareFriends(friendsBean);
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
