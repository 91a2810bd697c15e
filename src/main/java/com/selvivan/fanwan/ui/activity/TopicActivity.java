/*
 * Shows a topic screen with two pages, newest and hot, held in a ViewPager and mirrored by a
 * two-button radio group. Checking a button resets both buttons' styles, sets the header text and
 * image, and moves the pager. Swiping the pager checks the matching button, which then runs the
 * same styling. The order of fragmentsList fixes which index each button and page case refers to.
 * A TopicPresenter is created, but the TopicView callbacks shown here, other than toError, have
 * empty bodies.
 */
package com.selvivan.fanwan.ui.activity;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.AttentionBean;
import com.selvivan.fanwan.model.FriendsBean;
import com.selvivan.fanwan.model.TopicDetailBean;
import com.selvivan.fanwan.model.TopicHotBean;
import com.selvivan.fanwan.ui.fragment.TopicHotFragment;
import com.selvivan.fanwan.ui.fragment.TopicNewestFragment;

import java.util.ArrayList;
import java.util.List;

import app.ui.widget.FragmentListAdapter;
import app.base.BaseActivity;
import lib.app.core.presenter.TopicPresenter;
import app.util.ToastHelper;
import lib.app.core.view.TopicView;

@NBSInstrumented
public class TopicActivity extends BaseActivity implements View.OnClickListener, TopicView {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.img_right)
    public ImageView imgRight;
    @BindView(R.id.rg_top)
    public RadioGroup rgTop;
    @BindView(R.id.rb_top_1)
    public RadioButton rbTop1;
    @BindView(R.id.rb_top_2)
    public RadioButton rbTop2;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    private ArrayList<Fragment> fragmentsList = new ArrayList<>();
    private TopicPresenter presenter;
    @BindView(R.id.tv)
    public TextView tv;
    @BindView(R.id.image)
    public ImageView image;
    private List<FriendsBean.DataBean> shareFriendsData;
    private BottomSheetDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        imgBack.setOnClickListener(this);
        rgTop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Both buttons first lose bold and underline, then only the checked one is
                // restyled. Without this reset the previously chosen button would keep its look.
                initRbTop();
                Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_bottom_line);
                switch (checkedId) {
                    case R.id.rb_top_1:
                        tv.setText("最新");
                        image.setImageDrawable(getResources().getDrawable(R.mipmap.iv_topic_bg));
                        rbTop1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                        rbTop1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        // Moving the pager fires onPageSelected, which checks this same button.
                        // Checking an already checked button does nothing, so the two listeners do
                        // not call each other endlessly.
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.rb_top_2:
                        tv.setText("热门");
                        image.setImageDrawable(getResources().getDrawable(R.mipmap.iv_topic_bg_hot));
                        rbTop2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                        rbTop2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        viewPager.setCurrentItem(1);
                        break;
                }
            }
        });
        FragmentManager supportFragmentManager = getSupportFragmentManager();

        // Index 0 is the newest page and index 1 the hot page. The radio switch and onPageSelected
        // both rely on this order.
        fragmentsList.add(new TopicNewestFragment());
        fragmentsList.add(new TopicHotFragment());

        FragmentListAdapter adapter = new FragmentListAdapter(supportFragmentManager, fragmentsList);
        viewPager.setAdapter(adapter);
        // Passing false jumps to the first page without a scroll animation.
        viewPager.setCurrentItem(0, false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                // Only positions 0 and 1 are handled, one for each fragment added above.
                switch (position) {
                    case 0:
                        rbTop1.setChecked(true);
                        break;
                    case 1:
                        rbTop2.setChecked(true);
                        break;
                }
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        presenter = new TopicPresenter(this);

    }


    /**
     * Returns both buttons to normal weight with no bottom drawable, leaving the caller to mark
     * the selected one.
     */
    private void initRbTop() {
        rbTop1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rbTop2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rbTop1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        rbTop2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * Ignores data and only shows a network-error toast.
     */
    @Override
    public void toError(String data) {
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Only img_back is routed here, and it closes the screen.
        switch (v.getId()) {
            case R.id.img_back:
                TopicActivity.this.finish();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void toShareFriends(FriendsBean dataBean) {
    }

    @Override
    public void toAttention(AttentionBean bean) {
    }

    @Override
    public void getTopicData(TopicHotBean bean) {

    }

    @Override
    public void getTopicDetailData(TopicDetailBean bean) {

    }

    @Override
    public void onCreate(Bundle bundle) {
        // Starts a trace for this class before super.onCreate and marks its end afterwards. The
        // lifecycle overrides below wrap their super calls the same way.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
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
