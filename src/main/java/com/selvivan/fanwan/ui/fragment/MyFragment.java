/*
 * Builds the profile tab: a header with counts and user details, a wrapping tag list, and a
 * five-tab pager of the user's own content inside a scroll view. initView reads the saved login
 * data, creates UserInfoPresenter and wires every view. onResume and onHiddenChanged then ask the
 * presenter for the user's info, which comes back in getMyInformationData or toError. The response
 * is kept in data so the scroll listener can put the nickname in the top bar when it moves the tab
 * strip there. Header taps open the matching activity through onClick.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.kevin.slidingtab.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.beans.HomeBannerBean;
import com.selvivan.fanwan.model.HomePlanTimeBean;
import com.selvivan.fanwan.model.LookBadgeBean;
import com.selvivan.fanwan.model.MyInformationBean;
import com.selvivan.fanwan.model.MySetBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.ui.activity.FramerCentreActivity;
import com.selvivan.fanwan.ui.activity.MyAttentionActivity;
import com.selvivan.fanwan.ui.activity.MyCollectActivity;
import com.selvivan.fanwan.ui.activity.MyPraiseVideoActivity;
import com.selvivan.fanwan.ui.activity.MySetActivity;
import com.selvivan.fanwan.ui.activity.PersonalInformationActivity;
import com.selvivan.fanwan.widget.AutoHeightViewPager;
import com.selvivan.fanwan.widget.ScrollInterceptScrollView;

import java.util.ArrayList;
import java.util.List;

import app.shared.core.adapter.TabPagerAdapter;
import app.shared.core.adapter.TagAdapter;
import app.base.BaseFragment;
import app.shared.core.presenter.UserInfoPresenter;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.shared.core.view.UserView;

/**
 * 功能：我的
 */
@NBSInstrumented
public class MyFragment extends BaseFragment implements UserView, View.OnClickListener {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.img_right)
    public ImageView imgRight;
    @BindView(R.id.layout)
    public LinearLayout mLayout;
    @BindView(R.id.img_head)
    public RoundedImageView imgHead;
    @BindView(R.id.img_identity)
    public RoundedImageView imgIdentity;
    @BindView(R.id.img_sex)
    public ImageView imgSex;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.ll_layout_attention)
    public LinearLayout layoutAttention;
    @BindView(R.id.tv_attention_num)
    public TextView tvAttentionNum;
    @BindView(R.id.ll_layout_fans)
    public LinearLayout layoutFans;
    @BindView(R.id.tv_fans_num)
    public TextView tvFansNum;
    @BindView(R.id.ll_layout_video)
    public LinearLayout layoutVideo;
    @BindView(R.id.tv_praise_num)
    public TextView tvPraiseNum;
    @BindView(R.id.ll_layout_article)
    public LinearLayout layoutArticle;
    @BindView(R.id.tv_collect_num)
    public TextView tvCollectNum;
    @BindView(R.id.rl_layout_service)
    public RelativeLayout layoutService;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.sl_layout)
    public LinearLayout slLayout;
    @BindView(R.id.bar_title)
    public SlidingTabLayout barTitle;
    @BindView(R.id.viewpager)
    public AutoHeightViewPager viewPager;
    @BindView(R.id.myscrollview)
    public ScrollInterceptScrollView scroll;
    @BindView(R.id.rl_layout)
    public RelativeLayout rlLayout;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_bio)
    public TextView tvBio;


    private UserInfoPresenter presenter;
    private MyInformationBean.DataBean data;
    /**
     * Login record read from PrefsHelper under loginData; its user id is sent with every info
     * request.
     */
    private RegisterBean.DataBean.UserinfoBean loginBean;
    private TabPagerAdapter viewPagerAdapter;
    private ArrayList<Fragment> fragments;
    /**
     * Order must match the five fragments added in initView, since the adapter pairs titles and
     * pages by index.
     */
    private String[] titles = {"动态", "视频", "提问", "文章", "回答"};

    public static Fragment newInstance() {
        return new MyFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView(View view) {
        imgBack.setVisibility(View.INVISIBLE);

        imgRight.setVisibility(View.VISIBLE);
        imgRight.setImageResource(R.mipmap.ic_im_set);
        imgRight.setOnClickListener(this);
        layoutAttention.setOnClickListener(this);
        layoutFans.setOnClickListener(this);
        layoutVideo.setOnClickListener(this);
        layoutArticle.setOnClickListener(this);
        layoutService.setOnClickListener(this);
        imgHead.setOnClickListener(this);

        loginBean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(getContext(), "loginData");

        presenter = new UserInfoPresenter(this);

        // canScrollVertically returns false so vertical drags go to the outer scroll view rather
        // than to the tag list.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);//设置主轴排列方式

        // Thirty generated labels are the tag list's only content; nothing from the user info
        // response feeds it.
        List<String> mDates = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            mDates.add("哈萨ki" + i);
        }
        recyclerView.setLayoutManager(layoutManager);
        TagAdapter tagAdapter = new TagAdapter(getActivity(), mDates);
        recyclerView.setAdapter(tagAdapter);

        fragments = new ArrayList<>();
        fragments.add(new MyDynamicFragment());
        fragments.add(new MyVideoFragment());
        fragments.add(new MyQuestionFragment());
        fragments.add(new MyArticleFragment());
        fragments.add(new MyAnswerFragment());
        viewPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(viewPagerAdapter);
        //设置缓存数
        viewPager.setOffscreenPageLimit(fragments.size());
        // The offscreen limit above equals the tab count, so all five pages stay alive once
        // created. The tab strip is wired only after the pager has its adapter.
        barTitle.setupWithViewPager(viewPager);

        scroll.setScrollViewListener(new ScrollInterceptScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ScrollInterceptScrollView scrollView, int l, int t, int oldl, int oldt) {
                // Moves the tab strip into the top bar once the view is scrolled past slLayout,
                // and back when it is above it. With slLayout 600 px tall, 601 moves it up, 599
                // moves it down, and exactly 600 leaves it where it is. The parent checks keep the
                // move from repeating, since adding a view that already has a parent throws.
                if (t > slLayout.getHeight()) {
                    if (barTitle.getParent() == mLayout) {
                        mLayout.removeView(barTitle);
                        rlLayout.addView(barTitle);
                        // the user info may not have loaded yet
                        tvTitle.setText(data == null ? "" : data.getNickname());
                    }
                } else {
                    if (t < slLayout.getHeight()) {
                        if (barTitle.getParent() == rlLayout) {
                            rlLayout.removeView(barTitle);
                            mLayout.addView(barTitle);
                            tvTitle.setText("");
                        }
                    }
                }
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                // Requests a new layout on every page change so the pager is measured again for
                // the selected page's content.
                viewPager.requestLayout();
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void initData(Context context) {

    }

    /**
     * Dispatches on view id; attention and fans share MyAttentionActivity and differ only in
     * activityType.
     */
    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.img_right:
                startActivity(new Intent(getActivity(), MySetActivity.class));
                break;
            case R.id.img_head://头像
                startActivity(new Intent(getActivity(), PersonalInformationActivity.class));
                break;
            case R.id.ll_layout_attention://我关注的人
                Intent intent1 = new Intent(getActivity(), MyAttentionActivity.class);
                intent1.putExtra("activityType", 1);
                startActivity(intent1);
                break;
            case R.id.ll_layout_fans://我的粉丝
                Intent intent2 = new Intent(getActivity(), MyAttentionActivity.class);
                intent2.putExtra("activityType", 2);
                startActivity(intent2);
                break;
            case R.id.ll_layout_video://我赞过的视频
                startActivity(new Intent(getActivity(), MyPraiseVideoActivity.class));
                break;
            case R.id.ll_layout_article:
                startActivity(new Intent(getActivity(), MyCollectActivity.class));
                break;
            case R.id.rl_layout_service://客服中心
                startActivity(new Intent(getActivity(), FramerCentreActivity.class));
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // onResume does not run on hide and show, so the info is also fetched here when the
        // fragment becomes visible again.
        super.onHiddenChanged(hidden);
        if (!hidden)
            presenter.getUserInfo(loginBean.getUser_id() + "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume, so the counts are reloaded after returning from screens opened
        // by onClick.
        presenter.getUserInfo(loginBean.getUser_id() + "");
    }

    /**
     * @param myInformationBean 我的信息
     */
    @Override
    public void getMyInformationData(MyInformationBean myInformationBean) {
        if (myInformationBean.getCode() == 1) {
            // Kept in the field for the scroll listener. Counts are turned into text by
            // concatenation, since setText with an int would be read as a resource id.
            data = myInformationBean.getData();
            tvAttentionNum.setText(data.getFllow() + "");
            tvFansNum.setText(data.getFans_num() + "");
            tvPraiseNum.setText(data.getLike() + "");
            tvCollectNum.setText(data.getCollect() + "");
            tvName.setText(data.getNickname());

            // The avatar path from the response is appended to a fixed host prefix.
            Glide.with(this).load("http://app.example" + data.getAvatar()).into(imgHead);
            //身份：2 明星 3 kol
            if (data.getIdentity() == 2) {
                imgIdentity.setVisibility(View.VISIBLE);
                imgIdentity.setImageResource(R.mipmap.ic_star);
            } else {
                // Any other identity leaves imgIdentity with the visibility it already had, from
                // the layout or an earlier response.
                if (data.getIdentity() == 3) {
                    imgIdentity.setVisibility(View.VISIBLE);
                    imgIdentity.setImageResource(R.mipmap.ic_kol);
                }
            }
            // Gender 1 picks the male icon; every other value, 0 included, shows the female icon.
            if (data.getGender() == 1) {
                imgSex.setImageResource(R.mipmap.ic_man);
            } else {
                imgSex.setImageResource(R.mipmap.ic_woman);
            }
            // An empty or null bio leaves tvBio as it was rather than hiding it.
            if (!TextUtils.isEmpty(data.getBio())) {
                tvBio.setVisibility(View.VISIBLE);
                tvBio.setText(data.getBio());
            }
        } else {
            ToastHelper.show(myInformationBean.getMsg());
        }
    }

    /**
     * The remaining UserView callbacks are not used by this screen and do nothing.
     */
    @Override
    public void getMySetData(MySetBean mySetBean) {

    }

    @Override
    public void getBadge(LookBadgeBean lookBadgeBean) {

    }

    @Override
    public void getInviteFriend(HomeBannerBean homeBannerBean) {

    }

    @Override
    public void toError(String message) {
        // Ignores message and shows a fixed network-error text; no state is rolled back here.
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void getPlanTime(HomePlanTimeBean homePlanTimeBean) {

    }
}
