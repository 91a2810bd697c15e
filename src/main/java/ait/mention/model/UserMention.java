/*
 * User mention model: the label is @ plus the user name, the token pairs that label with the user
 * id, and the text color is blue.
 */
package ait.mention.model;

import android.graphics.Color;

import java.io.Serializable;

import ait.mention.Mentionable;

public class UserMention implements Serializable, Mentionable {
    private String userName;
    private String userId;
    /**
     * Carried with the model but used by neither label nor token.
     */
    private String extraInfo;

    @Override
    public String toTokenString() {
        return String.format("{[%s, %s]}", "@" + userName, userId);
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    @Override
    public String getMentionText() {
        return "@" + userName;
    }

    @Override
    public int getColor() {
        return Color.BLUE;
    }
}
