// Stand-in for TIM UIKit (TUIKit) MessageContentHolder: the base of a chat item with a message bubble.
// The item view (a RelativeLayout) gets a row holding the bubble frame and the read mark; the
// subclass's variable layout is inflated into the bubble, then the subclass lays it out per message.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {

    /** Told when an item is long-pressed. */
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);
    }

    protected View rootView;
    protected LinearLayout msgContentLinear;
    protected FrameLayout msgContentFrame;
    protected TextView isReadText;
    protected OnItemClickListener onItemClickListener;

    public MessageContentHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        msgContentLinear = new LinearLayout(itemView.getContext());
        msgContentLinear.setOrientation(LinearLayout.HORIZONTAL);
        msgContentFrame = new FrameLayout(itemView.getContext());
        msgContentLinear.addView(msgContentFrame, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        isReadText = new TextView(itemView.getContext());
        msgContentLinear.addView(isReadText);
        if (rootView instanceof ViewGroup) {
            ((ViewGroup) rootView).addView(msgContentLinear, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (getVariableLayout() != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame, true);
        }
        initVariableViews();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public abstract int getVariableLayout();

    public abstract void initVariableViews();

    public abstract void layoutVariableViews(MessageInfo msg, int position);

    public void layoutViews(MessageInfo msg, int position) {
        msgContentLinear.setVisibility(View.VISIBLE);
        isReadText.setVisibility(msg.isSelf() ? View.VISIBLE : View.GONE);
        layoutVariableViews(msg, position);
    }
}
