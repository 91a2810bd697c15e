package k.app.core.view;

import com.selvivan.fanwan.beans.VideoDataBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.FriendsBean;
import com.selvivan.fanwan.model.GetCommentBean;
import com.selvivan.fanwan.model.QuestionsDetailsBean;

import app.view.QuestionCommentView;

/**
 * Callbacks of TikTokActivity; comments, likes, follows and friends arrive as they do for
 * CommentApi, failures as text through toError.
 */
public interface VideoView extends QuestionCommentView {
    void getCommentData(GetCommentBean bean);
    void getvideoData(VideoDataBean bean);
    void toShareFriends(FriendsBean bean);

    @Override
    default void getCommentOuterData(GetCommentBean bean) {
        getCommentData(bean);
    }

    /** The video screen has one comment list, no pop-up list, dynamic or comment deletion. */
    @Override
    default void getCommentPopData(GetCommentBean bean) {
    }

    @Override
    default void getDetailsData(QuestionsDetailsBean bean) {
    }

    @Override
    default void toCommentDel(CommonBean bean) {
    }
}
