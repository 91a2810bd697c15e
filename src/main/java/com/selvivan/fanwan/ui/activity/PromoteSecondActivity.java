/*
 * Shows a titled page whose body is one PromoteSecondFragment; the intent's "title" extra becomes
 * the header and its "tagsId" extra is passed on as the fragment's "tags_id" argument.
 */
package com.selvivan.fanwan.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.ui.fragment.PromoteSecondFragment;

import app.base.BaseActivity;

/**
 * 提升二级页：extra "title" 为标题，"tagsId" 为标签，内容由 PromoteSecondFragment 显示
 */
public class PromoteSecondActivity extends BaseActivity implements View.OnClickListener {
    public ImageView imgBack;
    public TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_title_fragment;
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.tv_title);
        // A missing title extra leaves the header empty.
        tvTitle.setText(getIntent().getStringExtra("title"));
        imgBack.setOnClickListener(this);
        Bundle arg = new Bundle();
        // The key changes from "tagsId" to "tags_id" here; a missing extra gives 0.
        arg.putInt("tags_id", getIntent().getIntExtra("tagsId", 0));
        PromoteSecondFragment fragment = new PromoteSecondFragment();
        fragment.setArguments(arg);
        // Using replace leaves at most one fragment in the container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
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
