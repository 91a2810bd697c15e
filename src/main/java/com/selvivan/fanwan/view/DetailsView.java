package com.selvivan.fanwan.view;

import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.FriendsBean;
import com.selvivan.fanwan.model.GetCommentBean;
import com.selvivan.fanwan.model.QuestionsDetailsBean;

/**
 * Callbacks of ArticleDetailsActivity; failures arrive as text through toError.
 */
public interface DetailsView {
    void getCommentOuterData(GetCommentBean bean);
    void getCommentPopData(GetCommentBean bean);
    void getDetailsData(QuestionsDetailsBean bean);
    void noInterest(CommonBean bean);
    void toAttention(AttentionBean bean);
    void toCollect(CommonBean bean);
    void toComment(CommentBean bean);
    void toDel(CommonBean bean);
    void toError(String msg);
    void toFriends(FriendsBean bean);
    void toPraise(CommonBean bean);
    void toShareFriends(FriendsBean bean);
}
