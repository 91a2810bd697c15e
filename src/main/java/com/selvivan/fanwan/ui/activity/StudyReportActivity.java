/*
 * Shows a study plan's report. On start it records a visit and loads the plan detail for the
 * plan_id extra through StudyReportPresenter. From the result it fills the title, week count, day
 * count and daily minutes. The multi-select calendar marks the dates whose count equals sign, and
 * its change listener keeps a year-month heading current. A tap on tv_tiaozhen opens
 * CapacityTestActivity with the plancourse_id from the loaded detail, which is 0 until the detail
 * arrives.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.necer.calendar.BaseCalendar;
import com.necer.calendar.EmuiCalendar;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.PlanDetailBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.common.core.codec.EncodeUtils;
import com.selvivan.fanwan.presenter.RecordPresenter;
import com.mobile.app.presenter.StudyReportPresenter;
import app.util.ToastHelper;
import app.view.BehaviorView;
import com.mobile.app.view.StudyReportView;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarMultipleChangedListener;

import org.joda.time.LocalDate;

@NBSInstrumented
public class StudyReportActivity extends BaseActivity implements StudyReportView, BehaviorView {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.studyreport_tv_time)
    public TextView studyreport_tv_time;
    @BindView(R.id.studyreport_calender)
    public EmuiCalendar calendar;
    /**
     * Dates handed to the calendar as checked; cleared and rebuilt on each plan-detail load.
     */
    private ArrayList<String> list = new ArrayList<>();
    private ArrayList<String> list2 = new ArrayList<>();
    private ArrayList<String> list3 = new ArrayList<>();

    @BindView(R.id.tv_tiaozhen)
    public TextView tv_tiaozhen;
    @BindView(R.id.tv_week)
    public TextView tv_week;
    @BindView(R.id.tv_day)
    public TextView tv_day;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.scheme_tv1)
    public TextView scheme_tv1;

    private StudyReportPresenter presenter;
    private int plan_id;
    /**
     * Set from the plan detail and 0 until getPlanDetail succeeds; the tiaozhen click passes it as
     * "question".
     */
    private int plancourse_id;

    @Override
    public void initView() {
        // Records a visit through RecordPresenter before anything else; the result comes back to
        // setBehavior or Error.
        new RecordPresenter(this).record("redirect", "3", EncodeUtils.encode("2", "3"));
        presenter = new StudyReportPresenter(this);
        Intent intent = getIntent();
        // A missing extra falls back to a fixed default id instead of failing.
        plan_id = intent.getIntExtra("plan_id", 54188);
        // The calendar is configured before the load is requested, so the dates from getPlanDetail
        // are applied to a multi-select calendar.
        initCalendar();
        presenter.loadPlanDetail(plan_id + "");
    }

    @Override
    public void initData() {
        tv_tiaozhen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                Intent intent = new Intent(StudyReportActivity.this, CapacityTestActivity.class);
                // Passes whatever plancourse_id holds at tap time, not a value fixed when the
                // listener was set.
                intent.putExtra("question", plancourse_id);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_studyreport;
    }

    /**
     * 初始化日历
     */
    private void initCalendar() {
        //设置多选的样式
        calendar.setCheckMode(CheckModel.MULTIPLE);
        //多选日历的监听

        calendar.setOnCalendarMultipleChangedListener(new OnCalendarMultipleChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, List<LocalDate> currentSelectDateList, List<LocalDate> totalSelectDateList, DateChangeBehavior calendarInfo) {
                // Only the year and month passed to the listener are shown; the selected date
                // lists are not read here.
                studyreport_tv_time.setText(year + "年" + month + "月");
            }

        });
    }

    @Override
    public void setBehavior(CommonBean commonBean) {

    }

    @Override
    public void Error(String e) {
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void toError(String msg) {
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void getPlanDetail(PlanDetailBean detailBean) {
        if (detailBean.getCode() == 1) {
            PlanDetailBean.DataBean dataBean = detailBean.getData();
            PlanDetailBean.DataBean.InfoBean infoBean = dataBean.getInfo();
            plancourse_id = infoBean.getPlancourse_id();
            String title = infoBean.getTitle();
            int week_num = infoBean.getWeek_num();
            int day_time = infoBean.getDay_time();
            int days_num = infoBean.getDays_num();
            scheme_tv1.setText(title + "");
            tv_week.setText(week_num + "");
            tv_day.setText(days_num + "");
            // day_time is divided by 1000 and then by 60, so it is treated as milliseconds and
            // shown as whole minutes: 90000 gives 90, then 1.
            tv_time.setText(day_time / 1000 / 60 + "");
            //处理打卡日期
            List<PlanDetailBean.DataBean.ListBean> list = dataBean.getList();
            // Clearing first keeps repeated loads from adding the same dates again.
            this.list.clear();
            list3.clear();
            for (PlanDetailBean.DataBean.ListBean beans : list) {
                Log.e("tag", "详情日期：" + beans.getTime());
                list3.add(beans.getTime());
                // A day is checked only when count equals sign: count 3 with sign 3 is checked,
                // count 3 with sign 2 is not.
                if (beans.getCount() == beans.getSign()) {
                    this.list.add(beans.getTime());
                } else {
                    list3.add(beans.getTime());
                }
            }
            // setCheckedDates alone does not redraw; notifyCalendar refreshes the view with the
            // new marks.
            calendar.setCheckedDates(this.list);
            calendar.notifyCalendar();
        } else {
            // On failure nothing on screen changes; only the server message is shown, with an
            // error prefix.
            Toast.makeText(context, "错误：" + detailBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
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
        // Only a stop report is sent, before super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
