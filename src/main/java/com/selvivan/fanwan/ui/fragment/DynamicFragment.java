/*
 * Builds a tabbed page of content categories whose tabs come from the server. initView asks a
 * DynamicPresenter to load the tags, and the presenter reports back through getTagsData or
 * toError. On success, getTagsData stores the tag list, copies the names into datas and builds the
 * MagicIndicator tab strip. It then gives the ViewPager an adapter that creates one
 * DynamicNextFragment per tag, each told its tag id through its arguments. The strip and the pager
 * are bound together so that swiping a page or tapping a tab keeps both in step.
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

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.common.core.presenter.DynamicPresenter;
import app.util.ToastHelper;
import app.common.core.view.DynamicView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class DynamicFragment extends BaseFragment implements DynamicView {


    @BindView(R.id.bar_title)
    public MagicIndicator barTitle;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    private FragmentManager fragmentManager;

    /**
     * Holds the tag list from the last successful response. It is null until then, which is why
     * the tab adapter's count treats null as zero tabs.
     */
    private List<QuestionsTagBean.DataBean> data;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the tag names in the same order as data; the pager uses it for its page count and
     * titles.
     */
    private List<String> datas=new ArrayList<>();

    @Override
    public void initView(View view) {
        // Results come back through getTagsData or toError rather than from this call.
        new DynamicPresenter(this).loadTags();
        fragmentManager = getChildFragmentManager();

    }
    /**
     * The navigator adapter reads data whenever it asks for counts and titles, so data must be
     * assigned before this runs, as getTagsData does.
     */
    private void initMagicIndicator(View view) {
        MagicIndicator magicIndicator = (MagicIndicator) view.findViewById(R.id.bar_title);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return data == null ? 0 : data.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // The tab text comes from the tag at the same index, so tab i matches pager page
                // i.
                simplePagerTitleView.setText(data.get(index).getName());
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_color333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        // Because index is final, each tab's listener keeps its own position;
                        // tapping tab 2 moves the pager to page 2.
                        viewPager.setCurrentItem(index);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator wrapPagerIndicator=new WrapPagerIndicator(context);
                wrapPagerIndicator.setFillColor(getResources().getColor(R.color.text_color565));
                wrapPagerIndicator.setHorizontalPadding(15);
                wrapPagerIndicator.setVerticalPadding(4);
                return wrapPagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binds the strip to the pager so that page scrolls move the indicator.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void initData(Context context) {

    }

    /**
     * 内容标签页数据
     * @param questionsTagBean
     */
    @Override
    public void getTagsData(QuestionsTagBean questionsTagBean) {
        // Only code 1 counts as success. Any other code shows the server's message and leaves the
        // current tabs and pages untouched.
        if (questionsTagBean.getCode()==1){
            data = questionsTagBean.getData();
            // datas is cleared before it is refilled, so a repeated response does not append
            // duplicate names.
            datas.clear();
            for (QuestionsTagBean.DataBean typeBean : data) {
                datas.add(typeBean.getName());
            }
            initMagicIndicator(getView());
            // The pages belong to this fragment's child manager and are built on demand. For
            // example, with tags whose ids are 3 and 7, page 1 gets a DynamicNextFragment whose
            // arguments hold tagId 7.
            viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()){
                @Override
                public int getCount() {
                    return datas.size();
                }

                @NonNull
                @Override
                public Fragment getItem(int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("tagId", data.get(position).getId());
                    Fragment dynamicNextFragment=new DynamicNextFragment();
                    dynamicNextFragment.setArguments(bundle);
                    return dynamicNextFragment;
                }

                @Nullable
                @Override
                public CharSequence getPageTitle(int position) {
                    return datas.get(position);
                }
            });
        }else {
            ToastHelper.show(questionsTagBean.getMsg());
        }
    }

    @Override
    public void toError(String error) {
        // The error text passed in is not shown; the user always sees the same network-error
        // toast.
        ToastHelper.show("网络错误，请稍后再试");
    }

}
