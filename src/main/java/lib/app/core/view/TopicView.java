/*
 * Receives topic results: hot topics, a topic's detail, a follow result and a friends list for
 * sharing, with any failure handed over as text through toError.
 */
package lib.app.core.view;

import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.FriendsBean;
import com.selvivan.fanwan.model.TopicDetailBean;
import com.selvivan.fanwan.model.TopicHotBean;

/**
 * Callbacks of TopicHotFragment, TopicNewestFragment; failures arrive as text through toError.
 */
public interface TopicView {
    void getTopicData(TopicHotBean bean);
    void getTopicDetailData(TopicDetailBean bean);
    void toAttention(AttentionBean bean);
    void toError(String msg);
    void toShareFriends(FriendsBean bean);
}
