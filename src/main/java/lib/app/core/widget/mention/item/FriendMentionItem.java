package lib.app.core.widget.mention.item;

import ait.mention.model.UserMention;
import lib.app.core.widget.mention.InsertableItem;

/**
 * A friend to mention in a post: shown as "@name", sent as the user token. The setters under
 * other names are the ones the publishing screens call.
 */
public class FriendMentionItem extends UserMention implements InsertableItem {

    private String sex;

    public void setId(String id) {
        setUserId(id);
    }

    public void setName(String name) {
        setUserName(name);
    }

    public void setText(String text) {
        setUserName(text);
    }

    public String getName() {
        return getUserName();
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    @Override
    public String getDisplayText() {
        return getMentionText();
    }

    @Override
    public String getValue() {
        return toTokenString();
    }

    @Override
    public String getId() {
        return getUserId();
    }
}
