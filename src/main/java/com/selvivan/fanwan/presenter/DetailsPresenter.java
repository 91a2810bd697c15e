package com.selvivan.fanwan.presenter;

import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.FriendsBean;
import com.selvivan.fanwan.model.GetCommentBean;
import com.selvivan.fanwan.model.QuestionsDetailsBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.selvivan.fanwan.view.DetailsView;
import okhttp3.Call;

public class DetailsPresenter {
	private DetailsView view;

	public DetailsPresenter(DetailsView view) {
		this.view = view;
	}

	/**
	 * 文章详情
	 */
	public void getArticleDetails(String id) {
		Map<String, String> params = new HashMap<>();
		params.put("id", id);
		params.put("type", "artice");
		OkHttp3Utils.doGetParameter("http://app.example/api/questions/detail", params, new GsonObjectCallback<QuestionsDetailsBean>() {
			@Override
			public void onUi(QuestionsDetailsBean questionsDetailsBean) {
				view.getDetailsData(questionsDetailsBean);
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
	 * 回答详情
	 */
	public void getQuestionDetails(String id) {
		Map<String, String> params = new HashMap<>();
		params.put("id", id);
		params.put("type", "answer");
		OkHttp3Utils.doGetParameter("http://app.example/api/questions/detail", params, new GsonObjectCallback<QuestionsDetailsBean>() {
			@Override
			public void onUi(QuestionsDetailsBean questionsDetailsBean) {
				view.getDetailsData(questionsDetailsBean);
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
	public void getComments(String type, String id, String page) {
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		params.put("id", id);
		params.put("page", page);
		OkHttp3Utils.doGetParameter("http://app.example/api/comment/getlist", params, new GsonObjectCallback<GetCommentBean>() {
			@Override
			public void onUi(GetCommentBean getCommentBean) {
				view.getCommentOuterData(getCommentBean);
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
	 * 更多评论
	 */
	public void loadMoreComments(String type, String id, String page) {
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		params.put("id", id);
		params.put("page", page);
		OkHttp3Utils.doGetParameter("http://app.example/api/comment/getlist", params, new GsonObjectCallback<GetCommentBean>() {
			@Override
			public void onUi(GetCommentBean getCommentBean) {
				view.getCommentPopData(getCommentBean);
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
	public void sendComment(String type, String id, String content, String pid, String replay_id, String friend) {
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
	 * 收藏 / 取消收藏
	 */
	public void collect(String type, String id, String action) {
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		params.put("id", id);
		params.put("action", action);
		OkHttp3Utils.doPost("http://app.example/api/collect/add", params, new GsonObjectCallback<CommonBean>() {
			@Override
			public void onUi(CommonBean commonBean) {
				view.toCollect(commonBean);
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
	 * 删除文章 / 回答
	 */
	public void deleteArticle(String id, int type) {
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
	public void markNotInterested(String type, String id) {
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
