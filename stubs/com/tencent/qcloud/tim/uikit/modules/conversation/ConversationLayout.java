// Stand-in for TIM UIKit (TUIKit) ConversationLayout: the conversation panel. initDefault fills its
// list from the IM stand-in and keeps it current as messages come and go; pinning and deleting act
// on the IM stand-in and the pins kept by ConversationManagerKit.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

public class ConversationLayout extends LinearLayout {

    private final ConversationListLayout conversationList;
    private final V2TIMConversationListener listener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversations) {
            conversationList.setRows(ConversationManagerKit.getInstance().toRows(conversations));
        }
    };

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void initDefault() {
        V2TIMManager.getConversationManager().addConversationListener(listener);
        reload();
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    /** Pins an unpinned conversation and unpins a pinned one. */
    public void setConversationTop(int position, ConversationInfo info) {
        ConversationManagerKit.getInstance().setConversationTop(info.getId(), !info.isTop());
        reload();
    }

    public void deleteConversation(int position, ConversationInfo info) {
        ConversationManagerKit.getInstance().deleteConversation(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                reload();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        V2TIMManager.getConversationManager().removeConversationListener(listener);
        super.onDetachedFromWindow();
    }

    private void reload() {
        ConversationManagerKit.getInstance().loadConversation(new V2TIMValueCallback<List<ConversationInfo>>() {
            @Override
            public void onSuccess(List<ConversationInfo> rows) {
                conversationList.setRows(rows);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
