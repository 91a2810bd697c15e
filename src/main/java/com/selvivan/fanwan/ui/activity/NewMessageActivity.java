/*
 * Hosts one MessageFragment filling the container layout; the activity has no views, listeners or
 * data loading of its own, and passes the fragment no arguments.
 */
package com.selvivan.fanwan.ui.activity;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.ui.fragment.MessageFragment;

import app.base.BaseActivity;

/**
 * 消息：通知、互动和聊天会话，内容由 MessageFragment 显示
 */
public class NewMessageActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public void initView() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, MessageFragment.newInstance())
                .commit();
    }

    @Override
    public void initData() {

    }
}
