/*
 * Shows a two-tab screen in which a RadioGroup header and a ViewPager holding a plan fragment and
 * an evaluation fragment keep each other in step. Checking a tab restyles the header and moves the
 * pager. Settling on a page checks the matching button, which fires the group listener again. That
 * second pass stops because it targets the state already set. initView also wires a history link
 * and a back button and records one visit through RecordPresenter. Each lifecycle override
 * forwards to super, wrapped in instrumentation-agent hooks.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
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
import app.ui.widget.FragmentListAdapter;
import app.base.BaseActivity;
import app.common.core.codec.EncodeUtils;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.presenter.RecordPresenter;
import com.selvivan.fanwan.ui.fragment.EvaluationFragment;
import com.selvivan.fanwan.ui.fragment.PlanFragment;
import app.util.ToastHelper;
import app.view.BehaviorView;

import java.util.ArrayList;

@NBSInstrumented
public class PlanAndEvaluationActivity extends BaseActivity implements BehaviorView, View.OnClickListener {

    public NBSTraceUnit _nbs_trace;

    /**
     * ButterKnife fills these fields through PlanAndEvaluationActivity_ViewBinding, which assigns
     * them directly, so they must stay public and non-private.
     */
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_history)
    public TextView tvHistory;
    @BindView(R.id.rg_top)
    public RadioGroup rgTop;
    @BindView(R.id.rb_top_1)
    public RadioButton rbTop1;
    @BindView(R.id.rb_top_2)
    public RadioButton rbTop2;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * List order is page order: index 0 must be the plan page and index 1 the evaluation page,
     * matching both switch statements below.
     */
    private ArrayList<Fragment> fragmentsList = new ArrayList<>();

    private FragmentManager fragmentManager;



    /**
     * Left empty, so any bean passed back through BehaviorView is dropped.
     */
    @Override
    public void setBehavior(CommonBean bean) {

    }

    /**
     * Always shows the same fixed toast; msg is not displayed.
     */
    @Override
    public void toError(String msg) {
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plan_and_evalution;
    }

    @Override
    public void initData() {

    }


    @Override
    public void initView() {
        tvHistory.setText("历史测评");
        tvHistory.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        // Example: tapping rb_top_2 resets both buttons to 16sp, normal weight and no drawable,
        // then gives rbTop2 18sp, bold and the bottom-line drawable, and moves the pager to page
        // 1.
        rgTop.setOnCheckedChangeListener((group, checkedId) -> {
            // Must run before the selected button is styled, because it clears both buttons,
            // including the one about to be highlighted.
            initRbTop();
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_bottom_line);
            switch (checkedId) {
                case R.id.rb_top_1:
                    rbTop1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                    rbTop1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    rbTop1.setTextSize(18);
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.rb_top_2:
                    rbTop2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                    rbTop2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    rbTop2.setTextSize(18);
                    viewPager.setCurrentItem(1);
                    break;
            }
        });

        fragmentManager = getSupportFragmentManager();

        // Keeps the header in step when the user swipes. Checking a button runs the group listener
        // above, which calls setCurrentItem on the page already showing.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The enter and exit calls bracket the body so the agent can time the
                // page-selection event. Keep any new logic between them.
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                // Only positions 0 and 1 exist. Any other position leaves the header unchanged.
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
        fragmentsList.add(new PlanFragment());
        fragmentsList.add(new EvaluationFragment());

        // The adapter receives the list, so its order fixes which fragment each page index shows.
        FragmentListAdapter mAdapter = new FragmentListAdapter(fragmentManager, fragmentsList);
        viewPager.setAdapter(mAdapter);
        // Passing false jumps straight to page 0 without a scroll animation.
        viewPager.setCurrentItem(0,false);


        //流量统计
        getIntent().getIntExtra("mPosition",-1);
        // The activity passes itself as the BehaviorView, so the presenter's results come back to
        // setBehavior or toError above.
        RecordPresenter presenter = new RecordPresenter(this);
        presenter.record("redirect", "58", EncodeUtils.encode("53", "58"));
    }

    /**
     * Returns both tab buttons to the unselected look: 16sp, normal typeface and no compound
     * drawables.
     */
    private void initRbTop() {
        rbTop1.setTextSize(16);
        rbTop2.setTextSize(16);
        rbTop1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rbTop2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        rbTop1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        rbTop2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * The history link opens HistoryEvaluationActivity. The back image starts MainActivity instead
     * of calling finish(), so this activity stays on the back stack. Other view IDs do nothing.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_history:
                startActivity(new Intent(this,HistoryEvaluationActivity.class));
                break;
            case R.id.img_back:
                startActivity(new Intent(this,MainActivity.class));
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so any work the base class does in onCreate falls
        // inside the trace.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();

    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();

    }

    /**
     * Unlike the other lifecycle hooks, onStop reports only before super, with no end marker.
     */
    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();

    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();

    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key code to the agent, then leaves the handling to the base class.
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown( keyCode, event);
    }
}
