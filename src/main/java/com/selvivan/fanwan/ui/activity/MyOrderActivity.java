/*
 * Shows the user's orders as four tabbed pages, each an OrderFragment told which status to list
 * through its "type" argument.
 */
package com.selvivan.fanwan.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.kevin.slidingtab.SlidingTabLayout;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.ui.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.shared.core.adapter.TabPagerAdapter;

/**
 * 我的订单：全部、待付款、待收货、已完成四个列表，type 对应订单状态，0 为全部
 */
public class MyOrderActivity extends BaseActivity implements View.OnClickListener {
    public ImageView imgBack;
    public TextView tvTitle;
    public SlidingTabLayout barTitle;
    public ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_pager;
    }

    @Override
    public void initView() {
        tvTitle.setText("我的订单");
        imgBack.setOnClickListener(this);
        String[] titles = {"全部", "待付款", "待收货", "已完成"};
        List<Fragment> fragments = new ArrayList<>();
        // The tab index doubles as the order type: index 0 (all) gives type 0 and index 3 gives
        // type 3, so reordering titles changes which status each tab loads.
        for (int type = 0; type < titles.length; type++) {
            // Each fragment needs its own bundle because the type differs per page.
            Bundle arg = new Bundle();
            arg.putInt("type", type);
            Fragment fragment = new OrderFragment();
            fragment.setArguments(arg);
            fragments.add(fragment);
        }
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // Keeping all four pages alive stops the pager from destroying a list when the user moves
        // to another tab.
        viewPager.setOffscreenPageLimit(fragments.size());
        barTitle.setupWithViewPager(viewPager);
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
