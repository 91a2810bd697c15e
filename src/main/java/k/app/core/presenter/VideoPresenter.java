/*
 * Serves the video screen. The video detail, share-friend list and deletion requests are made
 * here. Comments, likes, follows, the mention-friend list and not-interested marks are forwarded
 * to a CommentApi built on the same view. Because CommentApi reports to this VideoView, its
 * replies reach the QuestionCommentView callbacks that VideoView inherits: getCommentOuterData is
 * routed to getCommentData, and the pop-up, detail and deletion callbacks do nothing.
 */
package k.app.core.presenter;

import com.selvivan.fanwan.beans.VideoDataBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.FriendsBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.net.api.CommentApi;
import k.app.core.view.VideoView;
import okhttp3.Call;

public class VideoPresenter {
	private VideoView view;
	/** 评论、点赞、关注、好友与不感兴趣的请求 */
	private CommentApi api;

	public VideoPresenter(VideoView view) {
		this.view = view;
		// api is created once per presenter and reports to the same view as the requests made
		// directly here.
		this.api = new CommentApi(view);
	}

	/**
	 * 视频详情
	 */
	public void getVideoData(String id) {
		Map<String, String> params = new HashMap<>();
		params.put("id", id);
		OkHttp3Utils.doGetParameter("http://app.example/api/video/detail", params, new GsonObjectCallback<VideoDataBean>() {
			@Override
			public void onUi(VideoDataBean videoDataBean) {
				view.getvideoData(videoDataBean);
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
	 * 评论列表
	 */
	public void getCommentList(String type, String id, String page) {
		api.getCommentList(type, id, page);
	}

	/**
	 * 发表评论 / 回复
	 */
	public void comment(String type, String id, String content, String pid, String replay_id, String friend) {
		api.addComment(type, id, content, replay_id, pid, friend);
	}

	/**
	 * 点赞 / 取消点赞
	 */
	public void praise(String type, String id, String action) {
		api.praise(type, id, action);
	}

	/**
	 * 关注 / 取消关注
	 */
	public void attention(String type, String id, String action, String source, String source_id) {
		api.follow(type, id, action, source, source_id);
	}

	/**
	 * @好友列表
	 */
	public void getFriends(String page) {
		api.getFriends(page);
	}

	/**
	 * 分享给好友
	 */
	public void getShareFriends() {
		Map<String, String> params = new HashMap<>();
		// The share list asks only for page 1, so it never pages further.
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

	/**
	 * 删除视频
	 */
	public void deleteVideo(String id, int type) {
		Map<String, String> params = new HashMap<>();
		params.put("id", id);
		// The int type is sent as its decimal text, so 2 goes out as "2".
		params.put("type", type + "");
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

	/**
	 * 不感兴趣
	 */
	public void noInterest(String type, String id) {
		api.markNotInterested(type, id);
	}
}
