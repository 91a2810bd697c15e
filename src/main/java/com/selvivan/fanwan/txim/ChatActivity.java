/*
 * Single chat screen built on TUIKit's ChatLayout. initView reads the ChatInfo from the starting
 * Intent, shows its name as the title and hands it to the layout, which then shows the messages
 * and the input. The back button closes the screen, and the right icon opens FriendSettingActivity
 * for the same chat partner.
 */
package com.selvivan.fanwan.txim;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.ui.activity.FriendSettingActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import app.base.BaseActivity;

/**
 * 单聊：extra "chatInfo" 为聊天对象，消息列表与输入由 TUIKit 的 ChatLayout 提供；右上角进入聊天详情
 */
public class ChatActivity extends BaseActivity implements View.OnClickListener {
    public ImageView imgBack;
    public TextView tvTitle;
    public ChatLayout chatLayout;
    private ChatInfo chatInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.tv_title);
        chatLayout = findViewById(R.id.chat_layout);
        imgBack.setOnClickListener(this);
        // The right icon is not kept in a field; onClick tells it apart by its id.
        findViewById(R.id.img_right).setOnClickListener(this);
        // The starting Intent must carry a ChatInfo under "chatInfo"; without one the next line
        // throws NullPointerException.
        chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        tvTitle.setText(chatInfo.getChatName());
        // The layout's defaults are set up before the chat target is given to it.
        chatLayout.initDefault();
        chatLayout.setChatInfo(chatInfo);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.img_right) {
            Intent intent = new Intent(this, FriendSettingActivity.class);
            // Sends the partner's id as "userId" and the whole ChatInfo under "ChatInfo", with a
            // capital C, unlike the key read in initView.
            intent.putExtra("userId", chatInfo.getId());
            intent.putExtra("ChatInfo", chatInfo);
            startActivity(intent);
        }
    }
}
