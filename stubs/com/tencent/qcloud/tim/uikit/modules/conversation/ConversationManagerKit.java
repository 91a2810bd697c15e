// Stand-in for TIM UIKit (TUIKit) ConversationManagerKit: the logged-in user's conversation rows, made
// from the IM stand-in's conversations, pinned ones first. Pins are kept per user in the app's
// preferences.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConversationManagerKit {

    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    public boolean isTopConversation(String id) {
        return topIds().contains(id);
    }

    public void setConversationTop(String id, boolean top) {
        Set<String> ids = new HashSet<>(topIds());
        if (top) {
            ids.add(id);
        } else {
            ids.remove(id);
        }
        prefs().edit().putStringSet(topKey(), ids).apply();
    }

    /** Hands the rows to the callback: pinned first, then newest first. */
    public void loadConversation(final V2TIMValueCallback<List<ConversationInfo>> callback) {
        V2TIMManager.getConversationManager().getConversationList(new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> conversations) {
                callback.onSuccess(toRows(conversations));
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    List<ConversationInfo> toRows(List<V2TIMConversation> conversations) {
        Set<String> tops = topIds();
        List<ConversationInfo> pinned = new ArrayList<>();
        List<ConversationInfo> others = new ArrayList<>();
        for (V2TIMConversation c : conversations) {
            ConversationInfo info = new ConversationInfo();
            boolean group = c.getType() == V2TIMConversation.V2TIM_GROUP;
            info.setGroup(group);
            info.setId(group ? c.getGroupID() : c.getUserID());
            info.setConversationId(c.getConversationID());
            info.setTitle(c.getShowName());
            info.setIconUrl(c.getFaceUrl());
            info.setTop(tops.contains(info.getId()));
            V2TIMMessage last = c.getLastMessage();
            if (last != null) {
                info.setLastMessageTime(last.getTimestamp());
                info.setLastMessageText(MessageInfoUtil.getSummary(last));
            }
            (info.isTop() ? pinned : others).add(info);
        }
        pinned.addAll(others);
        return pinned;
    }

    public void deleteConversation(ConversationInfo info, V2TIMCallback callback) {
        setConversationTop(info.getId(), false);
        V2TIMManager.getConversationManager().deleteConversation(info.getConversationId(), callback);
    }

    private Set<String> topIds() {
        return prefs().getStringSet(topKey(), new HashSet<String>());
    }

    private String topKey() {
        return "top_" + V2TIMManager.getInstance().getLoginUser();
    }

    private static SharedPreferences prefs() {
        return TUIKit.getAppContext().getSharedPreferences("tuikit_conversation", Context.MODE_PRIVATE);
    }
}
