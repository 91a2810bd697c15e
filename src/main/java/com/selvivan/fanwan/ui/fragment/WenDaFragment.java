/*
 * Shows question tags as a scrollable tab strip above a ViewPager, with one question list per tag.
 * initView asks WenDaTagPresenter for the tags; on success getTagsData keeps the tag list, copies
 * the names into datas, builds the tab strip and gives the pager a new adapter. Each page is a
 * WenDaNextFragment whose tagId argument is the tag's id, so that page loads the questions of that
 * tag. Tapping a tab selects its page, and ViewPagerHelper makes the strip follow the pager.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.comm.QuestionsTagBean;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.shared.core.presenter.WenDaTagPresenter;
import app.util.ToastHelper;
import app.shared.core.view.WenDaView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class WenDaFragment extends BaseFragment implements WenDaView {
    /**
     * Tag list from the last successful answer; both adapters read names and ids from it by
     * position.
     */
    private List<QuestionsTagBean.DataBean> data;
    @BindView(R.id.bar_title)
    public MagicIndicator barTitle;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tag names in the same order as data; the pager adapter counts and titles its pages from this
     * list.
     */
    private List<String> datas = new ArrayList<>();

    @Override
    public void getTagsData(QuestionsTagBean dataloop) {
        // Any other code shows the server message and leaves the current tabs and pages in place.
        if (dataloop.getCode() == 1) {
            data = dataloop.getData();
            datas.clear();
            for (QuestionsTagBean.DataBean dataBean : data) {
                datas.add(dataBean.getName());
            }
            // getView must be non-null here, so the answer has to arrive while the fragment's view
            // exists.
            initMagicIndicator(getView());
            // Pages are held by the child fragment manager, so they live inside this fragment.
            viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {

                @Override
                public int getCount() {
                    return datas.size();
                }

                @NonNull
                @Override
                public Fragment getItem(int position) {
                    Bundle bundles = new Bundle();
                    bundles.putInt("tagId", data.get(position).getId());
                    // The constructor that takes a pager is given null; each page depends on its
                    // tagId argument alone.
                    WenDaNextFragment wenDaNextFragment = new WenDaNextFragment(null);
                    wenDaNextFragment.setArguments(bundles);
                    return wenDaNextFragment;
                }

                @Nullable
                @Override
                public CharSequence getPageTitle(int position) {
                    return datas.get(position);
                }
            });
        } else {
            ToastHelper.show(dataloop.getMsg());
        }
    }

    private void initMagicIndicator(View view) {
        MagicIndicator magicIndicator = view.findViewById(R.id.bar_title);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // 0.35 is passed as the navigator's scroll pivot, used when the strip scrolls to the
        // selected tab.
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while no tags are stored yet.
                return data == null ? 0 : data.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A filled box wraps the selected title, padded 15 horizontally and 4 vertically;
                // selected text is white on that fill, while unselected text uses text_color333.
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(getResources().getColor(R.color.text_color565));
                indicator.setHorizontalPadding(15);
                indicator.setVerticalPadding(4);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(data.get(index).getName());
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_color333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.white));

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        // index is the tab's own position, captured as final, so each tab selects
                        // its matching page.
                        viewPager.setCurrentItem(index);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                return simplePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding makes the strip follow swipes between pages as well as taps on tabs.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void initView(View view) {
        WenDaTagPresenter wdtpresenter = new WenDaTagPresenter(this);
        wdtpresenter.loadTags();
        fragmentManager = getChildFragmentManager();
    }

    @Override
    public void initData(Context activity) {

    }

    @Override
    public int getLayoutId() {
        // This layout must hold bar_title and viewpager, because the view binding requires both.
        return R.layout.fragment_recommend;
    }

    @Override
    public void toError(String msg) {
        // msg is ignored; a fixed network-error text is shown.
        ToastHelper.show("网络错误，请稍后再试");
    }
}
