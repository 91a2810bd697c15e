/*
 * Lets the user sync a plan's date range to the device calendar and pick a reminder weekday and
 * time. initView reads the "time" extra and splits it into the eventStart and eventEnd dates. It
 * restores the saved switch state, then attaches the listener that adds or deletes the calendar
 * event. If calendar permissions are missing, the add is deferred until onRequestPermissionsResult
 * re-checks them. The reminder label opens WeekActivity for a result, and the time label opens an
 * hour/minute picker built at the end of initView.
 */
package com.selvivan.fanwan.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CommonBean;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import app.base.BaseActivity;
import app.common.core.codec.EncodeUtils;
import com.selvivan.fanwan.presenter.RecordPresenter;
import app.shared.core.util.CalendarUtils;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.BehaviorView;

@NBSInstrumented
public class CalendarSynchActivity extends BaseActivity implements BehaviorView {

    /**
     * Tracing handle declared for the NBS instrumentation; nothing in this class reads or writes
     * it.
     */
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.switch1)
    public Switch switch1;
    @BindView(R.id.tv_tixing)
    public TextView tv;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    private TimePickerView pvTime;
    /**
     * Last weekday text returned by WeekActivity; it is stored here as well as shown in tv.
     */
    private String week;
    /**
     * Kept as fields so onRequestPermissionsResult can add the event after the permission dialog,
     * when initView's local strings are out of scope.
     */
    private String eventStart;
    private String eventEnd;



    @Override
    public int getLayoutId() {
        return R.layout.activity_calendarsynch;
    }

    @Override
    public void initData() {
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Request code 10 is not checked on return; onActivityResult filters on result
                // code 12 instead.
                startActivityForResult(new Intent(CalendarSynchActivity.this,WeekActivity.class), 10);
                NBSActionInstrumentation.onClickEventExit();
            }
        });


        tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // pvTime is assigned at the end of initView, so this click needs initView to have
                // run first.
                pvTime.show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void initView() {
        // The extra must be non-null and at least ten characters long, or the substring calls
        // below throw.
        String time = getIntent().getStringExtra("time");

        Log.e("tag",time);


        RecordPresenter recordPresenter = new RecordPresenter(this);
        // The activity is passed in as the presenter's BehaviorView, so a failure comes back
        // through toError.
        recordPresenter.record("redirect", "4", EncodeUtils.encode("2","4"));

        LocalDate now = LocalDate.now();

        // "isSwitch" is the same key the click listener below writes, so the switch shows the last
        // state the user chose.
        boolean isSwitch = PrefsHelper.getBoolean(context, "isSwitch",false);

        switch1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // CompoundButton toggles before the click listener runs, so isChecked() is already
                // the new state. It is saved on every tap, whether or not the calendar write
                // succeeds.
                PrefsHelper.putBoolean2(context,"isSwitch",switch1.isChecked());
                Toast.makeText(context,"状态保存成功",Toast.LENGTH_SHORT).show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // This runs before setOnCheckedChangeListener is attached, so restoring the saved state
        // does not add or delete an event.
        if (isSwitch){
            switch1.setChecked(true);
        }else{
            switch1.setChecked(false);
        }
        // The first ten characters become the end date and the last ten the start date, with '-'
        // turned into '/'. For example, "2024-01-05~2024-02-04" gives eventEnd "2024/01/05" and
        // eventStart "2024/02/04".
        String substring = time.substring(0, 10);


        String substring1 = time.substring(time.length() - 10, time.length()).replaceAll("-", "/");

        String string = substring.replaceAll("-", "/");
        Log.e("tag",substring1);
        eventStart = substring1;
        eventEnd = string;

        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // If either calendar permission is missing, this pass only requests them. The
                // switch stays checked, and onRequestPermissionsResult adds the event once they
                // are granted.
                if (isChecked) {
                    if (lacksPermission(permissions)){
                        ActivityCompat.requestPermissions(CalendarSynchActivity.this,permissions,OPEN_SET_REQUEST_CODE);
                    }else{

                        CalendarUtils.addCalendarEvent(context, substring1, string, "FAN碗", "计划", "北京", "", 0);
                        Toast.makeText(context,"同步成功",Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Deletion goes by the same title passed to addCalendarEvent, which is how the
                    // two calls are paired.
                    CalendarUtils.deleteCalendarEvent(context, "FAN碗");
                }

            }
        });


        // Each confirmed selection replaces tv_time's text with the time formatted by getTime.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_time.setText(getTime(date));
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{false, false, false, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleText("选择时间")
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .build();


    }

    /**
     * Read and write calendar permissions. The same array is requested in the switch listener and
     * re-checked in onRequestPermissionsResult.
     */
    private String[] permissions = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};

    /**
     * Returns true on the first permission whose checkSelfPermission result is not PERMISSION_GRANTED. An empty
     * array returns false.
     */
    public boolean lacksPermission(String[] permissions ){
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission)!= PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }

        return false;
    }

    /**请求返回码**/
    private static final int OPEN_SET_REQUEST_CODE = 100;

    /**
     * Formats only hour and minute in 24-hour form, for example 14:05, which matches the wheels
     * the picker shows.
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }


    @Override
    public void onActivityResult(int requestCode,  int resultCode,  @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 12 with data is accepted, whatever the request code. If "week" is
        // missing, the string concatenation shows the text "null".
        if (data != null && resultCode == 12) {
            String week = data.getStringExtra("week");
            this.week = week;

            tv.setText(week + "");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permissions are re-checked with lacksPermission rather than by reading grantResults. The
        // event is added only if the switch is still checked at that point.
        if (requestCode == OPEN_SET_REQUEST_CODE && switch1 != null && switch1.isChecked()
                && !lacksPermission(this.permissions)) {
            CalendarUtils.addCalendarEvent(context, eventStart, eventEnd, "FAN碗", "计划", "北京", "", 0);
            Toast.makeText(context,"同步成功",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void toError(String error) {
        // The error argument is ignored; the same network-error toast is shown for every failure.
        ToastHelper.showToast("网络错误，请稍后再试");
    }

    @Override
    public void setBehavior(CommonBean behavior) {

    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate and the end hook runs after it, so the hooks
        // bracket the base class's setup. The other lifecycle overrides follow the same pattern
        // around their super call.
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
