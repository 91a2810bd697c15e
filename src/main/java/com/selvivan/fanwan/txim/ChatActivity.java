package com.selvivan.fanwan.txim;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvivan.fanwan.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import app.base.BaseActivity;

/**
 * 单聊：extra "chatInfo" 为聊天对象，消息列表与输入由 TUIKit 的 ChatLayout 提供
 */
public class ChatActivity extends BaseActivity implements View.OnClickListener {
    public ImageView imgBack;
    public TextView tvTitle;
    public ChatLayout chatLayout;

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
        ChatInfo chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        tvTitle.setText(chatInfo.getChatName());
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
        }
    }
}
