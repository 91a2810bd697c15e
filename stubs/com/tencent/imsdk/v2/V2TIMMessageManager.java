// Stand-in for the Tencent IM SDK (imsdk v2) message manager: makes messages and sends them into the
// in-memory IM service kept by V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        return V2TIMMessage.text(text);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return V2TIMMessage.custom(data);
    }

    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        return V2TIMMessage.video(new V2TIMVideoElem(videoFilePath, type, duration, snapshotPath));
    }

    /** Sends to the user `receiver`, or to the group `groupID`; returns the message id. */
    public String sendMessage(final V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              final V2TIMSendCallback<V2TIMMessage> callback) {
        // The priority, onlineUserOnly and offlinePushInfo arguments are ignored: every message is
        // stored and shows in history, whereas the SDK keeps an onlineUserOnly message out of
        // history and offline delivery.
        V2TIMManager im = V2TIMManager.getInstance();
        String me = im.getLoginUser();
        if (me == null) {
            im.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        boolean toUser = receiver != null && !receiver.isEmpty();
        boolean toGroup = groupID != null && !groupID.isEmpty();
        if (message == null || toUser == toGroup || message.msgID != null) {
            im.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid message or receiver");
            return null;
        }
        synchronized (im) {
            message.msgID = UUID.randomUUID().toString();
            message.sender = me;
            message.userID = toUser ? receiver : null;
            message.groupID = toGroup ? groupID : null;
            message.timestamp = System.currentTimeMillis() / 1000;
            im.messages.add(message);
        }
        V2TIMManager.getConversationManager().changed();
        if (callback != null) {
            im.main.post(new Runnable() {
                @Override
                public void run() {
                    // Progress jumps straight to 100 in one call before success, with none of the
                    // upload steps the SDK reports for media messages.
                    callback.onProgress(100);
                    callback.onSuccess(message);
                }
            });
        }
        return message.msgID;
    }

    /** The messages between the logged-in user and userID, newest first, older than lastMsg. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        String me = im.getLoginUser();
        if (me == null) {
            im.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (im) {
            Map<String, Long> mine = im.cleared.get(me);
            Long clearedAt = mine == null ? null : mine.get(V2TIMConversationManager.c2cId(userID));
            int end = lastMsg == null ? im.messages.size() : im.messages.indexOf(lastMsg);
            for (int i = end - 1; i >= 0 && result.size() < count; i--) {
                V2TIMMessage m = im.messages.get(i);
                boolean between = m.groupID == null
                        && ((me.equals(m.sender) && userID.equals(m.userID)) || (userID.equals(m.sender) && me.equals(m.userID)));
                if (between && (clearedAt == null || m.timestamp > clearedAt)) {
                    result.add(m);
                }
            }
        }
        im.deliver(callback, result);
    }
}
