package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.PopWindowUtil;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.MessageBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.txim.ChatActivity;
import com.selvivan.fanwan.ui.activity.InteractionActivity;
import com.selvivan.fanwan.ui.activity.NoticeActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.net.api.BehaviorApi;
import app.net.api.MessageApi;
import app.base.BaseFragment;
import app.chat.ChatCacheUtils;
import app.chat.UserSigUtils;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.BehaviorView;
import app.view.MessageView;

public class MessageFragment extends BaseFragment implements MessageView, BehaviorView {


    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.rl_notice)
    public RelativeLayout rlNotice;
    @BindView(R.id.rl_interaction)
    public RelativeLayout rlInteraction;
    @BindView(R.id.tv_notice_content)
    public TextView tvNoticeContent;
    @BindView(R.id.tv_interaction_content)
    public TextView tvInteractionContent;
    @BindView(R.id.conversation_layout)
    public ConversationLayout conversationLayout;
    @BindView(R.id.tv_notice_count)
    public TextView tvNoticeCount;
    @BindView(R.id.tv_interaction_count)
    public TextView tvInteractionCount;
    @BindView(R.id.tv_notice_title)
    public TextView tvNoticeTitle;
    @BindView(R.id.tv_interaction_title)
    public TextView tvInteractionTitle;
    private MessageApi presenter;

    private RegisterBean.DataBean.UserinfoBean bean;
    private View mBaseView;
    // 会话pop列表的弹窗
    private ListView mConversationPopList;
    // 会话pop列表的弹窗Adapter
    private PopDialogAdapter mConversationPopAdapter;
    // 会话pop列表的弹窗PopWindow
    private PopupWindow mConversationPopWindow;
    // 会话pop列表的弹窗数据源
    private List<PopMenuAction> mConversationPopActions = new ArrayList<>();


    private void initPopMenuAction() {
        // 长按show出 置顶和删除
        List<PopMenuAction> conversationPopActions = new ArrayList<>();
        PopMenuAction action = new PopMenuAction();
        action.setActionName(getResources().getString(R.string.chat_top));
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                conversationLayout.setConversationTop(position, (ConversationInfo) data);

            }
        });
        conversationPopActions.add(action);
        PopMenuAction conversationAction = new PopMenuAction();
        conversationAction.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                conversationLayout.deleteConversation(position, (ConversationInfo) data);
            }
        });
        conversationAction.setActionName(getResources().getString(R.string.chat_delete));
        conversationPopActions.add(conversationAction);

        mConversationPopActions.clear();
        mConversationPopActions.addAll(conversationPopActions);
    }

    private void initTuiKit() {
        conversationLayout.initDefault();
        conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
                ChatCacheUtils.markChatRead(conversationInfo.getId());
                startChatActivity(conversationInfo);
            }
        });
        conversationLayout.getConversationList().setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, int position, ConversationInfo conversationInfo) {
                startPopShow(mBaseView, position, conversationInfo);
            }
        });

        initPopMenuAction();

        ChatCacheUtils.loadChatCache();
    }

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    private void showItemPopMenu(final int index, final ConversationInfo conversationInfo, float x, float y) {
        if (mConversationPopActions == null || mConversationPopActions.size() == 0) {
            return;
        }
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_menu_layout, null);
        mConversationPopList = popView.findViewById(R.id.pop_menu_list);
        mConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PopMenuAction action = mConversationPopActions.get(position);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(index, conversationInfo);
                }
                mConversationPopWindow.dismiss();
            }
        });

        for (int i = 0; i < mConversationPopActions.size(); i++) {
            PopMenuAction action = mConversationPopActions.get(i);
            if (conversationInfo.isTop()) {
                if (action.getActionName().equals(getResources().getString(R.string.chat_top))) {
                    action.setActionName(getResources().getString(R.string.quit_chat_top));
                }
            } else {
                if (action.getActionName().equals(getResources().getString(R.string.quit_chat_top))) {
                    action.setActionName(getResources().getString(R.string.chat_top));
                }
            }
        }
        // 代码show PopMenu
        mConversationPopAdapter = new PopDialogAdapter();
        mConversationPopList.setAdapter(mConversationPopAdapter);
        mConversationPopAdapter.setDataSource(mConversationPopActions);

        mConversationPopWindow = PopWindowUtil.popupWindow(popView, mBaseView, (int) x, (int) y);
        mBaseView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mConversationPopWindow.dismiss();
            }
        }, 10 * 1000);
    }


    private void startChatActivity(ConversationInfo conversationInfo) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(conversationInfo.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());

        Intent intent = new Intent(MyApplication.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        //没有获得Activity的context，需要加这个
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }


    // 弹出会话的置顶/删除菜单
    private void startPopShow(View v, int position, ConversationInfo dataSource) {
        float x = v.getX();
        float y = v.getY();
        showItemPopMenu(position, dataSource, x, y + v.getHeight() / 2);
    }

    @Override
    public void getData(MessageBean messageBean) {
        if (messageBean.getCode() == 1) {
            MessageBean.DataBean data = messageBean.getData();
            tvNoticeContent.setText(data.getNotice().getContent());
            tvInteractionContent.setText(data.getInteraction().getContent());
            if (data.getNotice().getUnread() > 99) {
                tvNoticeCount.setVisibility(View.VISIBLE);
                tvNoticeCount.setText("99+");

            } else if (data.getNotice().getUnread() <= 0) {
                tvNoticeCount.setVisibility(View.GONE);
            } else {
                tvNoticeCount.setVisibility(View.VISIBLE);
                tvNoticeCount.setText(messageBean.getData().getNotice().getUnread() + "");

            }
            if (data.getInteraction().getUnread() > 99) {
                tvInteractionCount.setText("99+");
                tvInteractionCount.setVisibility(View.VISIBLE);

            } else if (data.getInteraction().getUnread() <= 0) {
                tvInteractionCount.setVisibility(View.GONE);
            } else {
                tvInteractionCount.setVisibility(View.VISIBLE);
                tvInteractionCount.setText(messageBean.getData().getInteraction().getUnread() + "");

            }
        } else {
            ToastHelper.showToastCentered(messageBean.getMsg());
        }
    }


    @Override
    public void setBehavior(CommonBean notesBean) {


    }

    @Override
    public void initView(View view) {
        mBaseView = view;
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        rlNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date date = new Date();
                long time = date.getTime();
                PrefsHelper.putString2(MyApplication.appContext, "notice_time", "" + time);
                startActivity(new Intent(getActivity(), NoticeActivity.class));
            }
        });
        rlInteraction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date date = new Date();
                long time = date.getTime();
                PrefsHelper.putString2(MyApplication.appContext, "interaction_time", "" + time);
                startActivity(new Intent(getActivity(), InteractionActivity.class));
            }
        });
        tvTitle.setText("消息");
        //调用行为数据接口
        BehaviorApi behaviorApi = new BehaviorApi(MessageFragment.this);
        behaviorApi.reportBehavior("1021");
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_message; //绑定布局文件

    }

    @Override
    public void initData(Context mContext) {


    }

    @Override
    public void onResume() {
        super.onResume();
        String lastMessageB = PrefsHelper.getString(MyApplication.appContext, "app_open_time", "");
        String lastMessage2B = PrefsHelper.getString(MyApplication.appContext, "notice_time", "");
        String lastMessage3B = PrefsHelper.getString(MyApplication.appContext, "interaction_time", "");
        if (TextUtils.isEmpty(lastMessage2B)) {
            lastMessage2B = lastMessageB;
        }
        if (TextUtils.isEmpty(lastMessage3B)) {
            lastMessage3B = lastMessageB;
        }
        presenter = new MessageApi(this);
        presenter.getUnreadMessages("1", lastMessageB, lastMessage2B, lastMessage3B);

        bean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(getContext(), "loginData");//登录返回
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            String userSig = UserSigUtils.genUserSig(""+bean.getUser_id());
            TUIKit.login("" + bean.getUser_id(), userSig, new IUIKitCallBack() {
                @Override
                public void onError(String module, final int errCode, final String errMsg) {
                    Log.i("TAG", "errCode:" + errCode + " errMsg:" + errMsg);
                }

                @Override
                public void onSuccess(Object data) {
                    initTuiKit();

                }
            });
        } else {
            initTuiKit();
        }

    }

    @Override
    public void toError(String error) {
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }
}
