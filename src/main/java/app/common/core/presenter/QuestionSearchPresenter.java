/*
 * Follows or unfollows a question by passing type, id and action to a new QuestionRequest built on
 * this view for every call; no state is kept between calls.
 */
package app.common.core.presenter;

import app.net.api.QuestionRequest;
import app.view.QuestionSearchView;

public class QuestionSearchPresenter {
	private QuestionSearchView view;

	public QuestionSearchPresenter(QuestionSearchView view) {
		this.view = view;
	}

	/**
	 * 关注问题
	 */
	public void attention(String type, String id, String action) {
		new QuestionRequest(view).followUser(type, id, action);
	}
}
