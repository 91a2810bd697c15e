/*
 * Topic mention model whose label is # plus the name and whose stored token pairs that label with
 * the topic id. It can be serialized through Serializable.
 */
package ait.mention.model;

import android.graphics.Color;

import java.io.Serializable;

import ait.mention.Mentionable;

public class TopicMention implements Serializable, Mentionable {
    private String topicName;
    private String topicId;

    /**
     * For name "food" and id "3" this gives "{[#food, 3]}".
     */
    @Override
    public String toTokenString() {
        return String.format("{[%s, %s]}", "#" + topicName, topicId);
    }

    public String getTopicName() {
        return topicName;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    @Override
    public String getMentionText() {
        return "#" + topicName;
    }

    @Override
    public int getColor() {
        return Color.BLUE;
    }
}
