/*
 * Shows recommendation tags as a scrollable tab strip above a ViewPager, with one page per tag.
 * initView asks RecommendTagsPresenter for the tags, and the presenter replies through getTagsData
 * or toError. When the code is 1, getTagsData stores the tags and copies their names into datas.
 * It then builds the tab strip with initMagicIndicator and installs a pager adapter that creates a
 * RecommendNextFragment for each tag, passing the tag id as "tagId". Tab clicks move the pager,
 * and ViewPagerHelper keeps the tab selection following pager swipes, so data and datas must stay
 * index-aligned with the pages.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.comm.QuestionsTagBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import k.app.core.presenter.RecommendTagsPresenter;
import app.util.ToastHelper;
import k.app.core.view.RecommendTagsView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 推荐fragment
 */
public class RecommendFragment extends BaseFragment implements RecommendTagsView {

    @BindView(R.id.bar_title)
    public MagicIndicator barTitle;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tag names in the same order as data; cleared and refilled on every successful tag response,
     * and used for the page count and page titles.
     */
    private List<String> datas = new ArrayList<String>();
    private FragmentManager fragmentManager;
    /**
     * Tags from the last successful response; stays null until one arrives, which the tab
     * adapter's getCount treats as zero tabs.
     */
    private List<QuestionsTagBean.DataBean> data;

    @Override
    public void initData(Context context) {

    }

    /**
     * Builds a new navigator every time tags arrive, so the tab strip always reflects the current
     * data list; the view passed in must be the fragment's root view that contains bar_title.
     */
    private void initMagicIndicator(View view) {
        MagicIndicator magicIndicator = (MagicIndicator) view.findViewById(R.id.bar_title);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Places the selected tab at about 35% of the navigator's width when the strip scrolls to
        // it.
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return data == null ? 0 : data.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // Reads the title by tab index, which is only valid while getCount and data
                // describe the same list.
                simplePagerTitleView.setText(data.get(index).getName());
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_color333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        // index is captured per title view, so tab N always selects pager page N.
                        viewPager.setCurrentItem(index);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a filled shape behind the selected title; together with the white selected
                // text color, the active tab appears as text on the fill.
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(getResources().getColor(R.color.text_color565));
                indicator.setHorizontalPadding(15);
                indicator.setVerticalPadding(4);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding after setNavigator lets pager scroll and selection events drive the indicator.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void initView(View view) {
        // Loading starts here; the tab strip and pages exist only after getTagsData runs with a
        // success code.
        new RecommendTagsPresenter(this).loadTags();
        fragmentManager = getChildFragmentManager();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void getTagsData(QuestionsTagBean bean) {
        // Only code 1 counts as success; any other code leaves the existing tabs and pages
        // untouched and shows the server's message.
        if (bean.getCode() == 1) {
            data = bean.getData();
            datas.clear();
            for (QuestionsTagBean.DataBean datum : data) {
                datas.add(datum.getName());
            }
            initMagicIndicator(getView());

            // Uses the child fragment manager, so the per-tag pages are nested inside this
            // fragment's lifecycle.
            viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

                @Override
                public int getCount() {
                    return datas.size();
                }

                @NonNull
                @Override
                public Fragment getItem(int i) {
                    Bundle bundle = new Bundle();
                    // RecommendNextFragment reads this id in its initView; "type" is not passed,
                    // so its default of -1 applies there.
                    bundle.putInt("tagId", data.get(i).getId());
                    RecommendNextFragment f = new RecommendNextFragment();
                    f.setArguments(bundle);
                    return f;
                }

                @Nullable
                @Override
                public CharSequence getPageTitle(int position) {
                    return datas.get(position);
                }
            });

        } else {
            ToastHelper.show(bean.getMsg());
        }
    }

    @Override
    public void toError(String error) {
        // The error text from the presenter is not shown; the user always gets the same
        // network-error toast.
        ToastHelper.show("网络错误，请稍后再试");
    }
}
