// Stand-in for the Tencent IM SDK (imsdk v2): one message, made by V2TIMMessageManager and filled in
// with sender, receiver and time when it is sent.
package com.tencent.imsdk.v2;

public class V2TIMMessage {

    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;

    private final int elemType;
    private V2TIMTextElem textElem;
    private V2TIMCustomElem customElem;
    private V2TIMVideoElem videoElem;

    String msgID;
    String sender;
    String userID;
    String groupID;
    long timestamp;

    V2TIMMessage(int elemType) {
        this.elemType = elemType;
    }

    static V2TIMMessage text(String text) {
        V2TIMMessage m = new V2TIMMessage(V2TIM_ELEM_TYPE_TEXT);
        m.textElem = new V2TIMTextElem(text);
        return m;
    }

    static V2TIMMessage custom(byte[] data) {
        V2TIMMessage m = new V2TIMMessage(V2TIM_ELEM_TYPE_CUSTOM);
        m.customElem = new V2TIMCustomElem(data);
        return m;
    }

    static V2TIMMessage video(V2TIMVideoElem elem) {
        V2TIMMessage m = new V2TIMMessage(V2TIM_ELEM_TYPE_VIDEO);
        m.videoElem = elem;
        return m;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMVideoElem getVideoElem() {
        return videoElem;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    /** The other user of a one-to-one message, as seen by the logged-in user. */
    public String getUserID() {
        if (groupID != null) {
            return null;
        }
        String me = V2TIMManager.getInstance().getLoginUser();
        return me != null && me.equals(userID) ? sender : userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSelf() {
        String me = V2TIMManager.getInstance().getLoginUser();
        return me != null && me.equals(sender);
    }
}
