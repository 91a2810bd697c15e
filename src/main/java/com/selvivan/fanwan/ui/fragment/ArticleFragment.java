/*
 * Loads question tags through TagPresenter and turns them into swipeable pages, one
 * ArticleNextFragment per tag, with a MagicIndicator tab strip above the ViewPager. initView
 * starts the load. On a reply with code 1, getTagsData stores the tag list and copies the names
 * into datas. It then builds the tab strip and sets the pager adapter. Both adapters read the same
 * data and datas lists, so the tab count and page count agree. Any other code, or a network
 * failure, only shows a toast.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.comm.QuestionsTagBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.common.core.presenter.TagPresenter;
import app.util.ToastHelper;
import app.common.core.view.QuestionsTagView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ArticleFragment extends BaseFragment implements QuestionsTagView {
    @BindView(R.id.bar_title)
    public MagicIndicator barTitle;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> datas = new ArrayList<>();
    private FragmentManager fragmentManager;
    /**
     * Tag list from the last successful reply; it is null until then, which is why the tab count
     * falls back to 0.
     */
    private List<QuestionsTagBean.DataBean> data;
    /**
     * Looks the indicator up in the given root view, so it can run only after the view exists, as
     * it does when called from getTagsData.
     */
    private void initMagicIndicator(View view) {
        MagicIndicator magicIndicator = (MagicIndicator) view.findViewById(R.id.bar_title);
        magicIndicator.setBackgroundColor(0xffffffff);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return data==null?0:data.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // The index comes from the navigator within getCount, which is data.size(), so it
                // stays in range of data.
                simplePagerTitleView.setText(data.get(index).getName());
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.text_color333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        // Tapping a tab selects the matching pager page; ViewPagerHelper.bind
                        // below covers the other direction, moving the indicator as pages are
                        // swiped.
                        viewPager.setCurrentItem(index);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });


                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(getResources().getColor(R.color.text_color565));
                indicator.setHorizontalPadding(15);
                indicator.setVerticalPadding(4);
                return indicator;
            }

        });

        magicIndicator.setNavigator(commonNavigator);
        // Binding after setNavigator lets scroll and selection events from viewPager drive the
        // indicator that now has its navigator.
        ViewPagerHelper.bind(magicIndicator, viewPager);

    }

    @Override
    public void getTagsData(QuestionsTagBean bean) {
        if (bean.getCode()==1){
            data = bean.getData();
            // Cleared before refilling so a repeat reply does not add names twice. It keeps the
            // names in the same order as data, which getPageTitle relies on.
            datas.clear();
            for (QuestionsTagBean.DataBean datum : data) {
                datas.add(datum.getName());
            }
            // The strip is built before the pager adapter is set; getView() is the inflated root
            // that holds bar_title.
            initMagicIndicator(getView());
            viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public int getCount() {
                    return datas.size();
                }

                @NonNull
                @Override
                public Fragment getItem(int position) {
                    // Each page gets a new ArticleNextFragment with its tag's id under "tagId",
                    // read back in that fragment's initView. For example, tags with ids 4 and 7
                    // give two pages whose fragments request tag 4 and tag 7.
                    Bundle bundle = new Bundle();
                    int id = data.get(position).getId();
                    bundle.putInt("tagId",id);
                    Fragment fragment = new ArticleNextFragment(null);
                    fragment.setArguments(bundle);
                    return fragment;

                }

                @Nullable
                @Override
                public CharSequence getPageTitle(int position) {
                    return datas.get(position);
                }
            });
        }else {
            ToastHelper.show(bean.getMsg());
        }

    }

    /**
     * 初始化view
     */
    @Override
    public void initView(View view) {
        // Loading starts as soon as the view is ready; the reply comes back through getTagsData or
        // toError.
        TagPresenter tagPresenter = new TagPresenter(this);
        tagPresenter.load();
        fragmentManager=getChildFragmentManager();
    }
    @Override
    public void toError(String msg) {
        // The msg passed in is not shown; the user sees the same fixed network-error text for
        // every failure.
        ToastHelper.show("网络错误，请稍后再试");

    }

    /**
     * 返回布局的id
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void initData(Context context) {

    }

}
