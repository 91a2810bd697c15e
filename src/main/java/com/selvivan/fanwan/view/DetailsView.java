package com.selvivan.fanwan.view;

import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.FriendsBean;

import app.view.QuestionCommentView;

/**
 * Callbacks of ArticleDetailsActivity; comments, likes, follows and friends arrive as they do for
 * CommentApi, failures as text through toError.
 */
public interface DetailsView extends QuestionCommentView {
    void toCollect(CommonBean bean);
    void toShareFriends(FriendsBean bean);

    /** Comments are not deleted on this screen. */
    @Override
    default void toCommentDel(CommonBean bean) {
    }
}
