package k.app.core.view;

import com.selvivan.fanwan.beans.VideoDataBean;
import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.FriendsBean;
import com.selvivan.fanwan.model.GetCommentBean;

/**
 * Callbacks of TikTokActivity; failures arrive as text through toError.
 */
public interface VideoView {
    void getCommentData(GetCommentBean bean);
    void getvideoData(VideoDataBean bean);
    void noInterest(CommonBean bean);
    void toAttention(AttentionBean bean);
    void toComment(CommentBean bean);
    void toDel(CommonBean bean);
    void toError(String msg);
    void toFriends(FriendsBean bean);
    void toPraise(CommonBean bean);
    void toShareFriends(FriendsBean bean);
}
