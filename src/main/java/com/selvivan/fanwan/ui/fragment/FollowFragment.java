/*
 * Shows the followed-content area as a pager of up to three sections (video, questions and
 * articles), or an empty layout when the server returns no tab titles. initView creates the pager
 * adapter, a shared argument bundle and a FollowPresenter. onResume, and onHiddenChanged when the
 * fragment is shown, ask the presenter for tags, which come back through showTags or toError.
 * showTags rebuilds the adapter's fragments from the response flags, then initAdapter attaches the
 * adapter and builds the tab strip found in the host activity.
 */
package com.selvivan.fanwan.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.FollowTagsBean;
import com.selvivan.fanwan.ui.home.FollowVideoFragment;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.common.core.presenter.FollowPresenter;
import app.util.ToastHelper;
import app.common.core.view.FollowView;
import app.common.core.pager.FollowPagerAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class FollowFragment extends BaseFragment implements FollowView{
    private ViewPager vp;
    @BindView(R.id.view_viewpager)
    public ViewPager vpGroupFault;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;
    private FollowPagerAdapter adapter;
    private FollowPresenter presenter;
    /**
     * Replaced by the server's list in showTags. The tab strip's count and texts read whatever
     * list this field holds at that moment.
     */
    private List<String> titles=new ArrayList();
    /**
     * One bundle is shared by the question and article pages, so both receive tagId -1.
     */
    private Bundle bundle;
    /**
     * Kept from onAttach so that initMagicIndicator can search the host activity's views.
     */
    private Activity activity;


    public FollowFragment() {
    }

    public FollowFragment(ViewPager vp) {
        this.vp=vp;

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    public void initData(Context context) {

    }


    @Override
    public void initView(View view) {
        adapter = new FollowPagerAdapter(getChildFragmentManager(),titles);
        bundle = new Bundle();
        bundle.putInt("tagId",-1);
        presenter = new FollowPresenter(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible again, not when it is hidden.
        if (!hidden){
            presenter.loadTags();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity=activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tags are fetched on every resume, so each return to this screen rebuilds the pages and
        // the strip.
        presenter.loadTags();

    }

    private void initAdapter() {
        // This must run after showTags has filled the adapter, because the strip built next reads
        // titles.
        vpGroupFault.setAdapter(adapter);
        initMagicIndicator(activity);
    }

    private void initMagicIndicator(Activity activity) {
        // The strip is looked up in the host activity rather than in this fragment's view, so the
        // activity's layout must contain a bar_title MagicIndicator.
        MagicIndicator magicIndicator = (MagicIndicator) activity.findViewById(R.id.bar_title);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count follows titles, while the page count follows the flags in
                // showTags; both come from the same response.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_color666));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        vpGroupFault.setCurrentItem(index);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator wrapPagerIndicator=new WrapPagerIndicator(context);
                wrapPagerIndicator.setFillColor(getResources().getColor(R.color.text_color565));
                wrapPagerIndicator.setHorizontalPadding(20);
                wrapPagerIndicator.setVerticalPadding(2);
                return wrapPagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, vpGroupFault);
    }

    @Override
    public void toError(String error) {
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void showTags(FollowTagsBean followTagsBean) {
        // Any code other than 1 shows the server's message and leaves the current pages as they
        // are.
        if (followTagsBean.getCode()==1){
            FollowTagsBean.DataBean data = followTagsBean.getData();
            titles = data.getData();
            // Cleared first so that pages from a previous load are not kept. Pages are then added
            // in a fixed order: video, questions, articles. For example, with video 1, questions 0
            // and articles 1, the pager holds a FollowVideoFragment followed by an
            // ArticleNextFragment.
            adapter.clear();
            if (data.getIsshowvideo()==1){
                //            视频标签
                adapter.addFragment( new FollowVideoFragment(vpGroupFault));
            }

            if (data.getIsshowquestions()==1){
                //            问答
                Fragment fragment1 = new WenDaNextFragment(vpGroupFault);
                fragment1.setArguments(bundle);
                adapter.addFragment( fragment1);
            }

            if (data.getIsshowartice()==1) {
                Fragment fragment2 = new ArticleNextFragment(vpGroupFault);
                fragment2.setArguments(bundle);
                adapter.addFragment(fragment2);
            }

            // An empty titles list hides the pager, shows the empty layout and drops any pages
            // just added, even if their flags were set.
            if (titles.size() > 0) {
                vpGroupFault.setVisibility(View.VISIBLE);
                layoutEmpty.setVisibility(View.GONE);
            } else {
                vpGroupFault.setVisibility(View.GONE);
                layoutEmpty.setVisibility(View.VISIBLE);
                adapter.clear();


            }
            // Runs in both branches, so the adapter is attached and the strip is rebuilt even when
            // the list is empty.
            initAdapter();
        }else {
            ToastHelper.show(followTagsBean.getMsg());
        }
    }
}
