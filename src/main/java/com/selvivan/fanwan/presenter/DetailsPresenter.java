/*
 * Drives an article or answer detail screen. The detail, collect and delete requests go straight
 * through OkHttp3Utils with GsonObjectCallback. Comments, praise, follow, friend list and
 * not-interested are handed to a CommentApi built in the constructor with the same DetailsView, so
 * every result, whichever path it takes, lands on that one view. The HTTP replies are delivered on
 * the main thread.
 */
package com.selvivan.fanwan.presenter;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.QuestionsDetailsBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.net.api.CommentApi;
import com.selvivan.fanwan.view.DetailsView;
import okhttp3.Call;

public class DetailsPresenter {
	private DetailsView view;
	/** 评论、点赞、关注、好友与不感兴趣的请求 */
	private CommentApi api;

	public DetailsPresenter(DetailsView view) {
		this.view = view;
		// Sharing the view lets CommentApi report straight to this screen without passing through
		// the presenter.
		this.api = new CommentApi(view);
	}

	/**
	 * 文章详情
	 */
	public void getArticleDetails(String id) {
		Map<String, String> params = new HashMap<>();
		params.put("id", id);
		// The server reads type "artice" with this exact spelling; NewArticlePresenter sends the
		// same value.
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
		// Same URL and callback as getArticleDetails, differing only by type "answer", so
		// getDetailsData alone cannot tell which request answered.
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
		// Goes to getCommentList, while loadMoreComments uses getCommentPopList, so the two are
		// separate requests and not one request with another page number.
		api.getCommentList(type, id, page);
	}

	/**
	 * 更多评论
	 */
	public void loadMoreComments(String type, String id, String page) {
		api.getCommentPopList(type, id, page);
	}

	/**
	 * 发表评论 / 回复
	 */
	public void sendComment(String type, String id, String content, String pid, String replay_id, String friend) {
		// Passes replay_id ahead of pid, the reverse of this method's parameter order, so callers
		// fill them by this method's names.
		api.addComment(type, id, content, replay_id, pid, friend);
	}

	/**
	 * 点赞 / 取消点赞
	 */
	public void praise(String type, String id, String action) {
		api.praise(type, id, action);
	}

	/**
	 * 收藏 / 取消收藏
	 */
	public void collect(String type, String id, String action) {
		Map<String, String> params = new HashMap<>();
		params.put("type", type);
		params.put("id", id);
		params.put("action", action);
		// POST with type, id and action; the parsed CommonBean goes to view.toCollect.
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
		api.follow(type, id, action, source, source_id);
	}

	/**
	 * @好友列表
	 */
	public void getFriends(String page) {
		api.getFriends(page);
	}

	/**
	 * 删除文章 / 回答
	 */
	public void deleteArticle(String id, int type) {
		Map<String, String> params = new HashMap<>();
		params.put("id", id);
		// The int type is sent as text, so 2 becomes "2".
		params.put("type", type + "");
		// The same delete endpoint WenDaSecondLevelPresenter.delete uses; the reply goes to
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

	/**
	 * 不感兴趣
	 */
	public void markNotInterested(String type, String id) {
		// Handed to CommentApi, whose reply goes to the shared view.
		api.markNotInterested(type, id);
	}
}
