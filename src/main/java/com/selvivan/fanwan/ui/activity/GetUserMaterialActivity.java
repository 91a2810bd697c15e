/*
 * Intro screen with a single button. It switches the status bar to light mode, and a tap on tvLook
 * opens PlanBasicsActivity with activityType 1010 and then finishes this screen.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selvivan.fanwan.R;

import app.base.BaseActivity;

import ext.ui.status.bar.StatusBarUtil;

/**
 * 获取用户基本资料
 */
public class GetUserMaterialActivity extends BaseActivity {
    @BindView(R.id.tv_look)
    public TextView tvLook;

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_user_material;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setLightMode(this, true);
        tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GetUserMaterialActivity.this, PlanBasicsActivity.class);
                intent.putExtra("activityType", 1010);
                startActivity(intent);
                // Finishing here means pressing Back on the plan screen skips this page.
                finish();
            }
        });
    }
}
