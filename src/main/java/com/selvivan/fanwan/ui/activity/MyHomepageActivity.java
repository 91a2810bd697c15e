/*
 * Hosts a single MyHomepageFragment filling the container layout; the activity has no views or
 * data loading of its own, and this class passes the fragment no arguments.
 */
package com.selvivan.fanwan.ui.activity;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.ui.fragment.MyHomepageFragment;

import app.base.BaseActivity;

/**
 * 个人主页：extra "userId" 为主页用户，内容由 MyHomepageFragment 显示
 */
public class MyHomepageActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public void initView() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, MyHomepageFragment.newInstance())
                .commit();
    }

    @Override
    public void initData() {

    }
}
