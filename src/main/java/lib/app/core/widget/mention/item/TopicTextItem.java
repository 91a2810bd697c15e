package lib.app.core.widget.mention.item;

import ait.mention.model.TopicMention;
import lib.app.core.widget.mention.InsertableItem;

/**
 * A topic to put in a post: shown as its topic text, sent as the topic token. The setters under
 * other names are the ones the publishing screens call.
 */
public class TopicTextItem extends TopicMention implements InsertableItem {

    public void setId(String id) {
        setTopicId(id);
    }

    public void setName(String name) {
        setTopicName(name);
    }

    public void setText(String text) {
        setTopicName(text);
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
        return getTopicId();
    }
}
