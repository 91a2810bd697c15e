/*
 * Ten handlers each take one bean, and toError takes a message string. getCommentOuterData and
 * getCommentPopData share GetCommentBean, and noInterest, toDel, toPraise and toCommentDel share
 * CommonBean, so for these only the method invoked tells the results apart.
 */
package app.view;

import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.FriendsBean;
import com.selvivan.fanwan.model.GetCommentBean;
import com.selvivan.fanwan.model.QuestionsDetailsBean;

public interface QuestionCommentView {
    void getCommentOuterData(GetCommentBean bean);
    void getCommentPopData(GetCommentBean bean);
    void getDetailsData(QuestionsDetailsBean bean);
    void noInterest(CommonBean bean);
    void toDel(CommonBean bean);
    void toFriends(FriendsBean bean);
    void toPraise(CommonBean bean);
    void toComment(CommentBean bean);
    void toAttention(AttentionBean bean);
    void toCommentDel(CommonBean bean);
    void toError(String msg);
}
