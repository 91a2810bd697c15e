/*
 * Shows two history pages in a ViewPager under a two-button tab bar and keeps the tab and the page
 * in step both ways. Checking a radio button restyles the tabs and moves the pager, and swiping
 * the pager checks the matching button, which runs the same restyling. initView builds the
 * listeners, the fragment list and the adapter, then records one behavior entry through
 * RecordPresenter, with this activity as the BehaviorView that receives the reply. The lifecycle
 * overrides only wrap the super calls in tracing-agent hooks.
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

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.ui.fragment.HistoryPlanFragment;
import com.selvivan.fanwan.ui.fragment.HistoryPlayEvaluationFragment;

import java.util.ArrayList;

import app.ui.widget.FragmentListAdapter;
import app.base.BaseActivity;
import app.common.core.codec.EncodeUtils;
import com.selvivan.fanwan.presenter.RecordPresenter;
import app.util.ToastHelper;
import app.view.BehaviorView;

//历史计划+历史测评
@NBSInstrumented
public class HistoryEvaluationActivity extends BaseActivity implements View.OnClickListener, BehaviorView {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rg_top)
    public RadioGroup rgTop;
    @BindView(R.id.rb_top_1)
    public RadioButton rbTop1;
    @BindView(R.id.rb_top_2)
    public RadioButton rbTop2;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    /**
     * Taken from getSupportFragmentManager in initView and handed to the pager adapter. It stays
     * null until initView runs.
     */
    private FragmentManager supportFragmentManager;
    /**
     * The pager's pages in order: index 0 is HistoryPlanFragment and index 1 is
     * HistoryPlayEvaluationFragment. They pair with rb_top_1 and rb_top_2 in both listeners.
     */
    private ArrayList<Fragment> fragmentsList = new ArrayList<Fragment>();


    /**
     * Puts both tabs back to the unselected look (16sp, normal weight, no bottom drawable), so the
     * check listener only has to style the tab that is now checked. Without it, a previously
     * checked tab would keep its bold 18sp underline.
     */
    private void initRbTop() {
        rbTop1.setTextSize(16);
        rbTop2.setTextSize(16);
        rbTop1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rbTop2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rbTop1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        rbTop2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plan_and_evalution;
    }

    @Override
    public void initView() {

        tvTitle.setText("历史测评");
        imgBack.setOnClickListener(this);

        rgTop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reset both tabs first, then emphasise the checked one. For example, checking
                // rb_top_2 leaves rb_top_1 at 16sp normal and makes rb_top_2 18sp bold with the
                // line drawable under it.
                initRbTop();
                Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_bottom_line);
                switch (checkedId) {
                    case R.id.rb_top_1:
                        rbTop1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                        rbTop1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rbTop1.setTextSize(18);
                        // Page index 0 belongs to rb_top_1, so this must match the order of
                        // fragmentsList.
                        viewPager.setCurrentItem(0);

                        break;
                    case R.id.rb_top_2:
                        rbTop2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                        rbTop2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        rbTop2.setTextSize(18);

                        viewPager.setCurrentItem(1);
                        break;
                }
            }
        });

        // The manager has to be set before the adapter is built further down.
        supportFragmentManager = getSupportFragmentManager();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override//回调滑动的标签
            public void onPageSelected(int postion) {
                // The agent's enter and exit calls bracket the whole handler.
                NBSActionInstrumentation.onPageSelectedEnter(postion, this);
                // Checking the button fires the group's listener, which restyles the tabs and sets
                // the pager to the page it is already on. The round trip stops because checking a
                // RadioButton that is already checked reports no change.
                switch (postion) {
                    case 0:
                        rbTop1.setChecked(true);
                        break;
                    case 1:
                        rbTop2.setChecked(true);
                        break;
                    // A two-page adapter only yields positions 0 and 1, and anything else is
                    // ignored.
                    default:
                        break;
                }
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Clearing first keeps the list at exactly two pages if initView runs again on this
        // instance.
        fragmentsList.clear();
        fragmentsList.add(new HistoryPlanFragment());
        fragmentsList.add(new HistoryPlayEvaluationFragment());


        FragmentListAdapter fragment = new FragmentListAdapter(supportFragmentManager, fragmentsList);
        viewPager.setAdapter(fragment);//滑动切换
        // Passing false jumps to the first page without a scroll animation.
        viewPager.setCurrentItem(0, false);
        //行为记录
        RecordPresenter recordPresenter = new RecordPresenter(this);
        // Sends one behavior record each time the screen is set up. The third argument is encoded
        // from the same two codes, and the reply comes back through setBehavior or toError.
        recordPresenter.record("redirect", "59", EncodeUtils.encode("58", "59"));

    }

    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // Only img_back has a case, and it closes the screen.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void toError(String msg) {
        // Shows a fixed network-error toast and does not display the msg it receives.
        ToastHelper.showToast("网络错误，请稍后再试");

    }

    @Override
    public void setBehavior(CommonBean commonBean) {
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle bundle) {
        // The trace starts before super.onCreate and the create-end hook follows it, so the work
        // done in super.onCreate falls inside the traced span.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is reported to the agent first, and handling and the return value are left to
        // the superclass.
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
        // onStart and onStop notify the agent's state monitor before calling super, and onStop has
        // no end hook.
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
