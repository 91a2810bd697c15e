/*
 * Hosts two collection lists, articles then answers, as tabbed pages in a ViewPager driven by a
 * SlidingTabLayout. Both fragments receive the same argument bundle carrying the intent's "userId"
 * extra, so they show data for the same user.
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
import com.selvivan.fanwan.ui.fragment.MyCollectAnswerFragment;
import com.selvivan.fanwan.ui.fragment.MyCollectArticleFragment;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.shared.core.adapter.TabPagerAdapter;

/**
 * 收藏：文章、回答两个列表；extra "userId" 为查看的用户，没有时为自己
 */
public class MyCollectActivity extends BaseActivity implements View.OnClickListener {
    public ImageView imgBack;
    public TextView tvTitle;
    public SlidingTabLayout barTitle;
    public ViewPager viewPager;

    private String[] titles = {"文章", "回答"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_pager;
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.tv_title);
        barTitle = findViewById(R.id.bar_title);
        viewPager = findViewById(R.id.viewpager);
        tvTitle.setText("收藏");
        imgBack.setOnClickListener(this);
        // One bundle is shared by both fragments; a missing extra stores a null "userId" in it.
        Bundle arg = new Bundle();
        arg.putString("userId", getIntent().getStringExtra("userId"));
        List<Fragment> fragments = new ArrayList<>();
        Fragment article = new MyCollectArticleFragment();
        article.setArguments(arg);
        Fragment answer = new MyCollectAnswerFragment();
        answer.setArguments(arg);
        fragments.add(article);
        fragments.add(answer);
        // Titles are matched to fragments by position, so the titles array and the fragment list
        // must keep the same length and order.
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit equal to the page count keeps every page alive instead of destroying the one
        // that is off screen.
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
