package k.app.core.presenter;

import com.selvivan.fanwan.beans.VideoDataBean;
import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.FriendsBean;
import com.selvivan.fanwan.model.GetCommentBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import k.app.core.view.VideoView;
import okhttp3.Call;

public class VideoPresenter {
	private VideoView view;

	public VideoPresenter(VideoView view) {
		this.view = view;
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
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		params.put("id", id);
		params.put("page", page);
		OkHttp3Utils.doGetParameter("http://app.example/api/comment/getlist", params, new GsonObjectCallback<GetCommentBean>() {
			@Override
			public void onUi(GetCommentBean getCommentBean) {
				view.getCommentData(getCommentBean);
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
	 * 发表评论 / 回复
	 */
	public void comment(String type, String id, String content, String pid, String replay_id, String friend) {
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		params.put("id", id);
		params.put("content", content);
		params.put("pid", pid);
		params.put("replay_id", replay_id);
		params.put("friend", friend);
		OkHttp3Utils.doPost("http://app.example/api/comment/add", params, new GsonObjectCallback<CommentBean>() {
			@Override
			public void onUi(CommentBean commentBean) {
				view.toComment(commentBean);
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
	 * 点赞 / 取消点赞
	 */
	public void praise(String type, String id, String action) {
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		params.put("id", id);
		params.put("action", action);
		OkHttp3Utils.doPost("http://app.example/api/like/add", params, new GsonObjectCallback<CommonBean>() {
			@Override
			public void onUi(CommonBean commonBean) {
				view.toPraise(commonBean);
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
	 * 关注 / 取消关注
	 */
	public void attention(String type, String id, String action, String source, String source_id) {
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		params.put("id", id);
		params.put("action", action);
		params.put("source", source);
		params.put("source_id", source_id);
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
	 * @好友列表
	 */
	public void getFriends(String page) {
		Map<String, String> params = new HashMap<>();
		params.put("page", page);
		OkHttp3Utils.doGetParameter("http://app.example/api/follow/getmyfollow", params, new GsonObjectCallback<FriendsBean>() {
			@Override
			public void onUi(FriendsBean friendsBean) {
				view.toFriends(friendsBean);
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
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		params.put("id", id);
		OkHttp3Utils.doPost("http://app.example/api/user/neglect", params, new GsonObjectCallback<CommonBean>() {
			@Override
			public void onUi(CommonBean commonBean) {
				view.noInterest(commonBean);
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
