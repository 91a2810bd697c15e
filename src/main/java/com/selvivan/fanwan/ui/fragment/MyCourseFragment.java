/*
 * Hosts two tabs, compilations and singles, in a ViewPager under a MagicIndicator tab strip, and
 * passes the userId it received on to both child fragments. initView builds the titles and the
 * TitleFragmentAdapter and adds the fragments in the same order as the titles. It sets the adapter
 * and only then calls initMagicIndicator, which binds the strip to the pager it has just
 * configured. Tapping a title switches pages, and swiping moves the highlight.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import shared.app.core.pager.TitleFragmentAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 功能：我的课程
 */
public class MyCourseFragment extends BaseFragment {

    @BindView(R.id.view_viewpager)
    public ViewPager vpGroupFault;
    @BindView(R.id.bar_title)
    public MagicIndicator barTitle;

    private String userId;
    /**
     * A fresh Bundle holding only userId, shared by both child fragments; the local bundle in
     * initView is this fragment's own arguments.
     */
    private Bundle bundle;
    private List<String> titles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_course;
    }

    @Override
    public void initView(View rootView) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getString("userId");
        }
        this.bundle = new Bundle();
        this.bundle.putString("userId", userId);

        // Cleared first so a repeated initView does not double the tabs; title index 0 must line
        // up with the first fragment added.
        titles.clear();
        titles.add("合集");
        titles.add("单集");

        TitleFragmentAdapter adapter = new TitleFragmentAdapter(getChildFragmentManager(), titles);

        MyCompilationsFragment ast = new MyCompilationsFragment();
        ast.setArguments(this.bundle);
        adapter.addFragment(ast);

        MySimpleFragment sc = new MySimpleFragment();
        sc.setArguments(this.bundle);
        adapter.addFragment(sc);

        vpGroupFault.setAdapter(adapter);
        initMagicIndicator(rootView);

    }

    private void initMagicIndicator(View view) {
        // Looks the indicator up from the root view again instead of using the bound barTitle
        // field; both refer to the bar_title view.
        final MagicIndicator magicIndicator = view.findViewById(R.id.bar_title);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                // Fills a padded shape behind the selected title, 20 sideways and 2 vertically;
                // selected titles turn white so they read on that fill.
                indicator.setFillColor(getResources().getColor(R.color.text_color565));
                indicator.setHorizontalPadding(20);
                indicator.setVerticalPadding(2);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new SimplePagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.text_color666));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        // index is captured per title view, so each tap moves the pager to that
                        // title's own page.
                        vpGroupFault.setCurrentItem(index);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Feeds pager scroll and selection events to the indicator so that swipes move the
        // highlight too.
        ViewPagerHelper.bind(magicIndicator, vpGroupFault);
    }

    @Override
    public void initData(Context context) {

    }
}
