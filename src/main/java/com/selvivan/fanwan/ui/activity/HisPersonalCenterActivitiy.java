/*
 * Shows another user's profile page. initView reads the logged-in user from preferences and the
 * viewed user's id from the intent, and it hides the chat button when the two ids match. It then
 * asks UserInfoPresenter for the profile, which arrives in getMyInformationData and fills both the
 * header and the shared data field. Below the header, five fragments all receive the same userId
 * and are paged by a ViewPager tied to a sliding tab bar, and a scroll listener moves that tab bar
 * between the page body and the title bar. The counter clicks need data to have arrived, while the
 * chat button logs into the chat SDK before opening a one-to-one chat.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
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
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.beans.HomeBannerBean;
import com.selvivan.fanwan.model.HomePlanTimeBean;
import com.selvivan.fanwan.model.LookBadgeBean;
import com.selvivan.fanwan.model.MyInformationBean;
import com.selvivan.fanwan.model.MySetBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.txim.ChatActivity;
import com.selvivan.fanwan.ui.fragment.MyAnswerFragment;
import com.selvivan.fanwan.ui.fragment.MyArticleFragment;
import com.selvivan.fanwan.ui.fragment.MyDynamicFragment;
import com.selvivan.fanwan.ui.fragment.MyQuestionFragment;
import com.selvivan.fanwan.ui.fragment.MyVideoFragment;
import com.selvivan.fanwan.widget.AutoHeightViewPager;
import com.selvivan.fanwan.widget.ScrollInterceptScrollView;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import app.shared.core.adapter.TabPagerAdapter;
import app.shared.core.adapter.TagAdapter;
import app.base.BaseActivity;
import app.shared.core.presenter.UserInfoPresenter;
import app.chat.ChatCacheUtils;
import app.chat.UserSigUtils;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.shared.core.view.UserView;

@NBSInstrumented
public class HisPersonalCenterActivitiy extends BaseActivity implements View.OnClickListener, UserView {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.rl_layout)
    public RelativeLayout rlLayout;
    @BindView(R.id.myscrollview)
    public ScrollInterceptScrollView scroll;
    @BindView(R.id.sl_layout)
    public LinearLayout slLayout;
    @BindView(R.id.layout)
    public LinearLayout mLayout;
    @BindView(R.id.bar_title)
    public SlidingTabLayout barTitle;
    @BindView(R.id.viewpager)
    public AutoHeightViewPager viewPager;
    @BindView(R.id.ll_layout_attention)
    public LinearLayout layoutAttention;
    @BindView(R.id.ll_layout_fans)
    public LinearLayout layoutFans;
    @BindView(R.id.ll_layout_video)
    public LinearLayout layoutVideo;
    @BindView(R.id.ll_layout_article)
    public LinearLayout layoutArticle;
    @BindView(R.id.tv_attention_num)
    public TextView tvAttentionNum;
    @BindView(R.id.tv_fans_num)
    public TextView tvFansNum;
    @BindView(R.id.tv_praise_num)
    public TextView tvPraiseNum;
    @BindView(R.id.tv_collect_num)
    public TextView tvCollectNum;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_bio)
    public TextView tvBio;
    @BindView(R.id.img_head)
    public RoundedImageView imgHead;
    @BindView(R.id.img_identity)
    public RoundedImageView imgIdentity;
    @BindView(R.id.img_sex)
    public ImageView imgSex;
    @BindView(R.id.tv_chat)
    public TextView tvChat;

    /**
     * Stays null until getMyInformationData receives a response with code 1. onClick and the
     * scroll listener both check it before they read from it.
     */
    private MyInformationBean.DataBean data;
    /**
     * Tab titles are matched to pages by position, so this order must match the order the
     * fragments are added to the list.
     */
    private String[] titles = {"动态", "视频", "提问", "文章", "回答"};
    private FragmentManager fragmentManager; // fragment管理工具
    private ArrayList<Fragment> fragments; // fragment集合
    private TabPagerAdapter viewPagerAdapter;

    private String userId;

    /**
     * The logged-in user, read from preferences in initView. Its id decides whether the chat
     * button is shown, and its user_id is the identity used for the chat login.
     */
    private RegisterBean.DataBean.UserinfoBean bean;
    private RegisterBean.DataBean.UserinfoBean loginBean;
    private TextView textView;

    @Override
    public int getLayoutId() {
        // Layout resource for this screen, handed to BaseActivity.
        return R.layout.activity_his_personal_center;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        imgBack.setOnClickListener(this);

        layoutAttention.setOnClickListener(this);
        layoutFans.setOnClickListener(this);
        layoutVideo.setOnClickListener(this);
        layoutArticle.setOnClickListener(this);
        tvChat.setOnClickListener(this);

        // Both this stored object and the userId extra are dereferenced on the next lines, so the
        // screen must be opened with a userId while a login object is stored.
        bean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(this, "loginData");

        userId = getIntent().getStringExtra("userId");

        // The numeric id is turned into a string before comparing. For example, id 42 becomes "42"
        // and matches an extra of "42", so a user viewing their own profile gets no chat button.
        if(userId.equals(""+bean.getId())){
            tvChat.setVisibility(View.GONE);
        }

        // The result comes back through the UserView callbacks, either getMyInformationData on a
        // response or toError on failure.
        UserInfoPresenter presenter = new UserInfoPresenter(this);
        presenter.getUserInfo(userId);

        // Returning false keeps the tag list from scrolling on its own, so its rows lay out at
        // full height inside the outer scroll view.
        FlexboxLayoutManager flexbox = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() { //禁用FlexboxLayoutManager的滚动支持
                return false;
            }
        };

        // 设置主轴排列方式
        flexbox.setFlexDirection(FlexDirection.ROW);


        // 设置是否换行
        flexbox.setFlexWrap(FlexWrap.WRAP);


        // 设置项目在主轴上的对齐方式
        flexbox.setJustifyContent(JustifyContent.FLEX_START);

        List<String> list = new ArrayList<>();
        // Fills the tag list with 30 labels, each ending in its index from 0 to 29.
        for(int i=0; i<30; i++){
            list.add("哈萨ki"+i);
        }

        recyclerView.setLayoutManager(flexbox);
        TagAdapter tagAdapter = new TagAdapter(this, list);
        recyclerView.setAdapter(tagAdapter);

        //创建需要跟随viewPager的fragment - 加入集合中
        Bundle arg = new Bundle();
        // One Bundle is shared by all five fragments, and each fragment reads the viewed user's id
        // from it.
        arg.putString("userId", userId);
        fragments = new ArrayList<>();
        Fragment one = new MyDynamicFragment();
        one.setArguments(arg);
        Fragment two = new MyVideoFragment();
        two.setArguments(arg);
        Fragment three = new MyQuestionFragment();
        three.setArguments(arg);
        Fragment four = new MyArticleFragment();
        four.setArguments(arg);
        Fragment five = new MyAnswerFragment();
        five.setArguments(arg);
        fragments.add(one);
        fragments.add(two);
        fragments.add(three);
        fragments.add(four);
        fragments.add(five);
        /**
         * 实例化fragment适配器
         */
        viewPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(viewPagerAdapter);
        // The offscreen limit equals the page count (5), so every page stays alive and switching
        // tabs does not rebuild a fragment.
        viewPager.setOffscreenPageLimit(fragments.size());
        /**
         * 把Tablayout和viewpager联系起来
         */
        barTitle.setupWithViewPager(viewPager);

        scroll.setScrollViewListener(new ScrollInterceptScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ScrollInterceptScrollView scrollView, int x, int y, int oldx, int oldy) {
                // With a header height of 600, y = 650 docks the tab bar in the title area and y =
                // 550 puts it back. At exactly y = 600 neither branch runs, so the bar stays where
                // it is.
                if (y > slLayout.getHeight()) {
                    // The parent check makes each move happen once per crossing. A second addView
                    // of a view that already has a parent would throw.
                    if (barTitle.getParent() == mLayout) {
                        mLayout.removeView(barTitle);
                        rlLayout.addView(barTitle);
                        // The profile may not have loaded yet, so the title falls back to an empty
                        // string.
                        tvTitle.setText(data != null ? data.getNickname() : "");
                    }
                } else if(y < slLayout.getHeight()) {
                    if (barTitle.getParent() == rlLayout) {
                        rlLayout.removeView(barTitle);
                        mLayout.addView(barTitle);
                        tvTitle.setText("");
                    }
                }
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {


            }

            @Override
            public void onPageSelected(int i) {
                // Every enter call is paired with the exit call inside the same callback.
                NBSActionInstrumentation.onPageSelectedEnter(i, this);
                // Asks for a new layout pass on each page change, so the pager is measured again
                // for the newly selected page.
                viewPager.requestLayout();
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Until the profile loads, only back and chat react. The other taps return early, and they
        // still call the exit hook so the enter/exit pair stays balanced.
        if (data == null && v.getId() != R.id.img_back && v.getId() != R.id.tv_chat) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_layout_attention:
                // A setting of 1 opens the list, and any other value shows a privacy toast. The
                // same screen opens with activityType 1 here and with 2 for fans.
                if(data.getFollow_set() == 1){
                    Intent intent = new Intent(this, MyAttentionActivity.class);
                    intent.putExtra("userId", userId);
                    intent.putExtra("activityType", 1);
                    startActivity(intent);
                }else{
                    ToastHelper.show("由于该用户隐私设置,关注列表不可见");
                }
                break;
            case R.id.ll_layout_fans:
                if(data.getFans_set() == 1){
                    Intent intent1 = new Intent(this, MyAttentionActivity.class);
                    intent1.putExtra("userId", userId);
                    intent1.putExtra("activityType", 2);
                    startActivity(intent1);
                }else {
                    ToastHelper.show("由于该用户隐私设置,粉丝列表不可见");
                }
                break;
            case R.id.ll_layout_video:
                if(data.getFond_set() == 1){
                    Intent intent2 = new Intent(this, MyPraiseVideoActivity.class);
                    intent2.putExtra("userId", userId);
                    startActivity(intent2);
                }else {
                    ToastHelper.show("由于该用户隐私设置,点赞视频列表不可见");
                }
                break;
            case R.id.ll_layout_article:
                if(data.getCollect_set() == 1){
                    Intent intent3 = new Intent(this, MyCollectActivity.class);
                    intent3.putExtra("userId", userId);
                    startActivity(intent3);
                }else {
                    ToastHelper.show("由于该用户隐私设置,收藏文章列表不可见");
                }
                break;
            case R.id.tv_chat:
                // The signature is built locally from the logged-in user's user_id, so the SDK
                // login is for the current user and not for the viewed one.
                String sig = UserSigUtils.genUserSig(bean.getUser_id() + "");
                TUIKit.login( bean.getUser_id() + "", sig, new IUIKitCallBack() {
                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        Log.i("TAG", "errCode:" + errCode + " errMsg:" + errMsg);
                        ToastHelper.show("聊天登录失败，请稍后再试");
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The chat cache is cleared and the viewed user's id is stored before the
                        // chat screen opens.
                        ChatCacheUtils.clear();
                        ChatCacheUtils.saveChatId(userId);
                        Log.i("TAG---", "登录成功");
                        ChatInfo chatInfo = new ChatInfo();
                        // Type 1 is the single (one-to-one) chat, matching the existing note.
                        chatInfo.setType(1); // 单聊
                        chatInfo.setId(userId);
                        chatInfo.setChatName(HisPersonalCenterActivitiy.this.data.getNickname());
                        // The intent is started from the application context, which requires
                        // FLAG_ACTIVITY_NEW_TASK. That flag is added on the next lines.
                        Intent intent = new Intent(MyApplication.getContext(), ChatActivity.class);
                        intent.putExtra("chatInfo", chatInfo);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApplication.getContext().startActivity(intent);
                    }
                });
                break;
        }
        // Reached after every switch branch, which closes the enter call made at the top.
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void getPlanTime(HomePlanTimeBean homePlanTimeBean) {

    }

    @Override
    public void toError(String error) {
        // The error text passed in is ignored, and the same generic network message is always
        // shown.
        ToastHelper.show("网络错误，请稍后再试");
    }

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
    public void getMyInformationData(MyInformationBean myInformationBean) {
        // Code 1 means success. Any other code shows the server's message and leaves data
        // unchanged.
        if(myInformationBean.getCode() == 1){
            data = myInformationBean.getData();
            // String concatenation turns each count into text before it is shown. For example, 12
            // is displayed as "12".
            tvAttentionNum.setText(""+data.getFllow());
            tvFansNum.setText(""+data.getFans_num());
            tvPraiseNum.setText(""+data.getLike());
            tvCollectNum.setText(""+data.getCollect());
            tvName.setText(data.getNickname());
            // The avatar path is appended to a fixed host prefix, and Glide loads the result into
            // the round head view.
            Glide.with(this).load("http://media-host.example"+data.getAvatar()).into(imgHead);

            // Identity 2 and identity 3 each show their own badge. Any other value leaves the
            // badge view as the layout defines it.
            if(data.getIdentity() == 2){
                imgIdentity.setVisibility(View.VISIBLE);
                imgIdentity.setImageResource(R.mipmap.ic_star);
            }else if(data.getIdentity() == 3){
                imgIdentity.setVisibility(View.VISIBLE);
                imgIdentity.setImageResource(R.mipmap.ic_kol);
            }
            // Gender 1 gets the male icon, and every other value, including 0 or unset, gets the
            // female icon.
            if(data.getGender() == 1){
                imgSex.setImageResource(R.mipmap.ic_man);
            }else{
                imgSex.setImageResource(R.mipmap.ic_woman);
            }

            // The bio row is shown only for a non-empty bio. Otherwise it keeps its layout
            // visibility.
            if(!TextUtils.isEmpty(data.getBio())){
                tvBio.setVisibility(View.VISIBLE);
                tvBio.setText(data.getBio());
            }
        }else{
            ToastHelper.show(myInformationBean.getMsg());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, so the setup done inside the superclass is
        // included in the trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        // The key event is only recorded here. Handling is left entirely to the superclass.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The begin and end hooks wrap the superclass call, so the time measured is the time spent
        // inside it.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The start and stop hooks let the monitor track whether this activity is visible.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
