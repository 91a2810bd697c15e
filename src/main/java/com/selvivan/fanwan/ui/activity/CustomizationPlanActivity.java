/*
 * Shows the plan screen; its only behaviour is that the back arrow closes it, and initData loads
 * nothing.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvivan.fanwan.R;

import app.base.BaseActivity;

/**
 * 定制计划：创建计划成功后打开，返回即关闭
 */
public class CustomizationPlanActivity extends BaseActivity {
    /**
     * Never assigned in this class, so the binding done before initView must fill it or the
     * listener setup fails.
     */
    public ImageView custom_back;
    public TextView tv_schedule;
    public TextView custom_plan_tv_name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customization_plan;
    }

    @Override
    public void initView() {
        custom_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }
}
