// Stand-in for the Tencent IM SDK (imsdk v2) conversation manager: the logged-in user's conversations,
// worked out from the messages in the in-memory IM service kept by V2TIMManager, newest first.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {

    private final List<V2TIMConversationListener> listeners = new ArrayList<>();

    V2TIMConversationManager() {
    }

    static String c2cId(String userID) {
        return "c2c_" + userID;
    }

    static String groupId(String groupID) {
        return "group_" + groupID;
    }

    /**
     * Takes no page arguments and hands back the whole list at once, unlike the SDK, which pages
     * by a next sequence and count and answers with a result object.
     */
    public void getConversationList(V2TIMValueCallback<List<V2TIMConversation>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        if (im.getLoginUser() == null) {
            im.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        im.deliver(callback, list());
    }

    /** Removes the conversation; it comes back with the next message in it. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        String me = im.getLoginUser();
        if (me == null) {
            im.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (im) {
            Map<String, Long> mine = im.cleared.get(me);
            if (mine == null) {
                mine = new HashMap<>();
                im.cleared.put(me, mine);
            }
            mine.put(conversationID, System.currentTimeMillis() / 1000);
        }
        changed();
        im.succeed(callback);
    }

    public synchronized void addConversationListener(V2TIMConversationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    void changed() {
        final List<V2TIMConversationListener> targets;
        synchronized (this) {
            targets = new ArrayList<>(listeners);
        }
        if (targets.isEmpty() || V2TIMManager.getInstance().getLoginUser() == null) {
            return;
        }
        final List<V2TIMConversation> list = list();
        V2TIMManager.getInstance().main.post(new Runnable() {
            @Override
            public void run() {
                for (V2TIMConversationListener l : targets) {
                    l.onConversationChanged(list);
                }
            }
        });
    }

    private List<V2TIMConversation> list() {
        V2TIMManager im = V2TIMManager.getInstance();
        Map<String, V2TIMConversation> byId = new LinkedHashMap<>();
        synchronized (im) {
            String me = im.getLoginUser();
            Map<String, Long> clearedOfMine = im.cleared.get(me);
            for (int i = im.messages.size() - 1; i >= 0; i--) {
                V2TIMMessage m = im.messages.get(i);
                boolean mine = me.equals(m.sender) || me.equals(m.userID);
                // Group messages from other members are skipped, so a group shows up only after
                // the logged-in user has sent in it, unlike the SDK, where received group messages
                // also count.
                if (m.groupID == null && !mine || m.groupID != null && !me.equals(m.sender)) {
                    continue;
                }
                String peer = m.groupID != null ? null : me.equals(m.sender) ? m.userID : m.sender;
                String id = m.groupID != null ? groupId(m.groupID) : c2cId(peer);
                Long clearedAt = clearedOfMine == null ? null : clearedOfMine.get(id);
                if (byId.containsKey(id) || clearedAt != null && m.timestamp <= clearedAt) {
                    continue;
                }
                V2TIMConversation c = new V2TIMConversation();
                c.conversationID = id;
                c.type = m.groupID != null ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C;
                c.userID = peer;
                c.groupID = m.groupID;
                c.lastMessage = m;
                if (peer != null) {
                    V2TIMUserFullInfo info = im.profileOf(peer);
                    String remark = V2TIMManager.getFriendshipManager().remarkOf(peer);
                    String nick = info.getNickName();
                    c.showName = remark != null && !remark.isEmpty() ? remark
                            : nick != null && !nick.isEmpty() ? nick : peer;
                    c.faceUrl = info.getFaceUrl();
                } else {
                    // A group's show name is its id here, while the SDK gives the group's name.
                    c.showName = m.groupID;
                }
                byId.put(id, c);
            }
        }
        return new ArrayList<>(byId.values());
    }
}
