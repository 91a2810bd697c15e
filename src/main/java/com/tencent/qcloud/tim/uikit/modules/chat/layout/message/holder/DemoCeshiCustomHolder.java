/*
 * Shows a chat message whose custom element carries JSON as a card with a title, a text and a tab
 * label. layoutViews saves the message and position before handing over to the base
 * implementation. layoutVariableViews moves the card into the content frame, parses the payload
 * with Gson and binds the texts. It also binds a tap that opens the payload URL with a VIEW intent
 * and a long press forwarded to the list's item listener. addMessageContentView and
 * addMessageItemView let callers put their own view into the holder, reusing the saved message and
 * position.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.DemoCustromBean;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

/**
 * 自定义消息
 */

public class DemoCeshiCustomHolder extends MessageContentHolder implements ICustomMessageViewGroup {


    /**
     * Card container from the variable layout; it is moved into msgContentFrame on every bind.
     */
    private LinearLayout rl_cus_view;
    private TextView textViewTitle,textViewTxt,textViewTab;
    /**
     * Saved by layoutViews so that addMessageContentView can lay out again with the same message
     * and position.
     */
    private MessageInfo mMessageInfo;
    private int mPosition;

    /**
     * Payload from the most recent bind; the click listener reads this field when tapped, not a
     * copy taken at bind time.
     */
    private DemoCustromBean custromBean;

    public DemoCeshiCustomHolder(View itemView) {
        super(itemView);
    }

    private void hideAll() {
        // Assumes rootView is a RelativeLayout; the cast throws ClassCastException otherwise.
        for (int i = 0; i < ((RelativeLayout) rootView).getChildCount(); i++) {
            ((RelativeLayout) rootView).getChildAt(i).setVisibility(View.GONE);
        }
    }

    @Override
    public void addMessageContentView(View contentView) {
        hideAll();
        // Reuses the message and position saved by layoutViews; called before any layoutViews, it
        // passes null and 0.
        super.layoutViews(mMessageInfo, mPosition);

        if (null != contentView) {
            for (int i = 0; i < msgContentFrame.getChildCount(); i++) {
                msgContentFrame.getChildAt(i).setVisibility(View.GONE);
            }
            // Removed first so that adding it again does not fail when it is already in the frame;
            // earlier children stay but are hidden.
            msgContentFrame.removeView(contentView);
            msgContentFrame.addView(contentView);
        }
    }

    @Override
    public void addMessageItemView(View itemView) {
        hideAll();

        if (null != itemView) {
            ((RelativeLayout) rootView).removeView(itemView);
            ((RelativeLayout) rootView).addView(itemView);
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_demo_cs;
    }

    @Override
    public void initVariableViews() {
        //自定义消息展示部分
        rl_cus_view = rootView.findViewById(R.id.rl_cus_view);
        textViewTitle = rootView.findViewById(R.id.tv_cus_title);
        textViewTxt = rootView.findViewById(R.id.tv_cus_txt);
        textViewTab = rootView.findViewById(R.id.tv_cus_tab);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {
        // Clears the frame and detaches the card from any parent, since a view that still has a
        // parent cannot be added again.
        msgContentFrame.removeAllViews();
        if (rl_cus_view.getParent() != null) {
            ((ViewGroup) rl_cus_view.getParent()).removeView(rl_cus_view);
        }
        msgContentFrame.addView(rl_cus_view);
        // Only messages with extra text and a custom element are parsed; any other message leaves
        // the card's visibility and texts as the previous bind set them.
        if (msg.getExtra() != null) {
            V2TIMMessage v2TIMMessage = msg.getTimMessage();
            if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                V2TIMCustomElem v2TIMCustomElem = v2TIMMessage.getCustomElem();
                // Decodes the bytes with the platform default charset before parsing the JSON.
                String data = new String(v2TIMCustomElem.getData());

                try {
                    // Gson returns null for empty input, which hides the card; malformed JSON
                    // throws, is caught below and also hides it.
                    custromBean = new Gson().fromJson(data,DemoCustromBean.class);
                    if(custromBean!=null){
                        rl_cus_view.setVisibility(View.VISIBLE);
                        textViewTitle.setText(custromBean.getTitle());
                        textViewTxt.setText(custromBean.getTxt());
                        textViewTab.setText(custromBean.getFromY());

                        rl_cus_view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");//调用系统方法
                                // A payload without a url makes the tap do nothing.
                                if (custromBean.getUrl() == null) {
                                    return;
                                }
                                Uri content_url = Uri.parse(custromBean.getUrl());
                                intent.setData(content_url);
                                // NEW_TASK is required because the activity is started from the
                                // application context rather than from an Activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                TUIKit.getAppContext().startActivity(intent);
                            }
                        });
                        rl_cus_view.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                if (onItemClickListener != null) {
                                    onItemClickListener.onMessageLongClick(v, position, msg);
                                }
                                // Returning false leaves the long press unconsumed.
                                return false;
                            }
                        });
                    }else{
                        rl_cus_view.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    rl_cus_view.setVisibility(View.GONE);
                }
            }
        }
        // Own messages get chat_other_bg here; for a live message the branch below replaces it.
        if (msg.isSelf()) {
            msgContentFrame.setBackgroundResource(R.drawable.chat_other_bg);
        }
        if (MessageInfoUtil.isLive(msg)) {
            ViewGroup.LayoutParams layoutParams = msgContentLinear.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            msgContentLinear.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams msgContentFrameParams = (LinearLayout.LayoutParams) msgContentFrame.getLayoutParams();
            // Live messages get a fixed card of 220 dp aligned to the end, a live background by
            // sender, and a hidden read marker.
            msgContentFrameParams.width = ScreenUtil.dip2px(220f);
            msgContentFrameParams.gravity = Gravity.END;
            msgContentFrame.setLayoutParams(msgContentFrameParams);
            if (msg.isSelf()) {
                msgContentFrame.setBackgroundResource(R.drawable.chat_right_live_group_bg);
            } else {
                msgContentFrame.setBackgroundResource(R.drawable.chat_left_live_group_bg);
            }
            isReadText.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void layoutViews(MessageInfo msg, final int position) {
        this.mMessageInfo = msg;
        // Kept for addMessageContentView, which lays out again later without these arguments.
        this.mPosition = position;
        super.layoutViews(msg, position);
    }
}
