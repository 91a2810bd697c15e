/*
 * Shows the instant-messaging conversation list and opens a chat screen when a conversation is
 * tapped. onCreateView inflates the layout and hands it to initView, which sets up the
 * ConversationLayout's default panel and attaches the click listeners. A tap carries the tapped
 * ConversationInfo into startChatActivity, which turns it into a ChatInfo and launches
 * ChatActivity. Each lifecycle override wraps its super call in NBSFragmentSession or
 * NBSTraceEngine calls, with the begin call before the framework work and the end call after it.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.txim.ChatActivity;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class ConversationFragment extends BaseFragment {
    public NBSTraceUnit _nbs_trace;

    private View mBaseView;
    /**
     * Found inside mBaseView, so it is only set once initView has run from onCreateView.
     */
    private ConversationLayout mConversationLayout;

    private ListView mConversationPopList;
    private PopupWindow mConversationPopWindow;
    private PopDialogAdapter mConversationPopAdapter;
    private List<PopMenuAction> mConversationPopActions = new ArrayList<>();
    private Menu mMenu;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.selvivan.fanwan.ui.fragment.ConversationFragment", container);
        // The view is inflated without attaching it to the container (false), because the
        // framework adds the returned view itself; initView relies on mBaseView being assigned
        // here first.
        mBaseView = inflater.inflate(R.layout.fragment_message, container, false);
        initView();
        View view = mBaseView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.selvivan.fanwan.ui.fragment.ConversationFragment");
        return view;
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // 会话列表面板
        mConversationLayout = (ConversationLayout) mBaseView.findViewById(R.id.conversation_layout);
        // 初始化默认面板
        mConversationLayout.initDefault();

        // Each tap on a row passes that row's ConversationInfo straight to startChatActivity; the
        // position argument is not used.
        mConversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
                startChatActivity(conversationInfo);
            }
        });

        mConversationLayout.getConversationList().setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, int position, ConversationInfo conversationInfo) {
            }
        });
    }

    /**
     * 启动聊天面板
     * @param conversationInfo
     */
    private void startChatActivity(ConversationInfo conversationInfo) {
        // Copies the three fields ChatActivity is given from the conversation: type, id, and title
        // as the chat name. For example, a group conversation titled "Team" yields type 2, the
        // same id and chat name "Team".
        ChatInfo chatInfo = new ChatInfo();
        // 2: group chat, 1: one-to-one chat
        chatInfo.setType(conversationInfo.isGroup() ? 2 : 1);
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());
        // The application context is used rather than the fragment's activity. The platform
        // requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity context,
        // so the flag added below must stay while this context is used.
        Intent intent = new Intent(MyApplication.getAppContext(),ChatActivity.class);
        // ChatActivity has to read the ChatInfo under this same "chatInfo" key.
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getAppContext().startActivity(intent);
    }

    @Override
    public void onStart() {
        // The session-start call comes before super.onStart and fragmentStartEnd comes after it,
        // so the recorded span covers the framework's start work.
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.selvivan.fanwan.ui.fragment.ConversationFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.selvivan.fanwan.ui.fragment.ConversationFragment");
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.selvivan.fanwan.ui.fragment.ConversationFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.selvivan.fanwan.ui.fragment.ConversationFragment");
    }

    @Override
    public void onPause() {
        // Unlike the other hooks, this one has only a call before super, and it passes the current
        // isVisible() state.
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the creation work falls inside the traced
        // span.
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }
}
