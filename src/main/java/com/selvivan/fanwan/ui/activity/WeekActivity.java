/*
 * Shows the seven weekday labels in a list, lets the user toggle each one, then returns the chosen
 * days to the caller. A click handler adds or removes the clicked label in the shared string week
 * and shows or hides that row's tick. The save button puts week into the result under "week" with
 * result code 12 and closes the screen. The lifecycle overrides report each step to the NBS
 * instrumentation around the base class calls.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.selvivan.fanwan.R;

import java.util.ArrayList;

import com.selvivan.fanwan.adapter.WeekAdapter;
import app.base.BaseActivity;

@NBSInstrumented
public class WeekActivity extends BaseActivity {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.rlv)
    public RecyclerView rlv;
    @BindView(R.id.tv_save)
    public TextView tv_save;

    /**
     * Holds the chosen labels joined in click order with no separator. For example, picking 周三
     * then 周一 gives "周三周一". Empty means no day is chosen.
     */
    private String week = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_week;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Every label starts with 周 and that character appears nowhere else in the labels, so
        // contains and replace on week can only ever match a whole label.
        ArrayList<String> list = new ArrayList<>();
        list.add("周一");
        list.add("周二");
        list.add("周三");
        list.add("周四");
        list.add("周五");
        list.add("周六");
        list.add("周日");

        rlv.setLayoutManager(new LinearLayoutManager(this));
        WeekAdapter flowerAdapter = new WeekAdapter(this, list);
        rlv.setAdapter(flowerAdapter);
        flowerAdapter.notifyDataSetChanged();

        // Each click works out its own state from whether the day is already in week. A value of
        // 1 means the click adds the day and shows the tick. A value of 2 means the click
        // removes the day and hides the tick.
        rlv.setTag(1);
         flowerAdapter.setOnItemClickListener(new WeekAdapter.OnItemClickListener() {
             @Override
             public void onClick(ImageView iv_checked, String string, int position) {
                 // The state belongs to the clicked day, so picking one day does not affect another.
                 int tag = week.contains(string) ? 2 : 1;
                 if (tag == 1) {
                     iv_checked.setVisibility(View.VISIBLE);
                     if (!week.contains(string)) {
                         week += string;
                     }
                     rlv.setTag(2);
                 } else if (tag == 2) {
                     iv_checked.setVisibility(View.GONE);
                     if (week.contains(string)) {
                         // Removing a day from the middle just closes the gap. For example,
                         // "周一周三周五" without 周三 becomes "周一周五".
                         week = week.replace(string, "");
                     }
                     rlv.setTag(1);
                 }
             }
         });

         tv_save.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 // The enter and exit calls bracket the whole handler, including finish, so the
                 // instrumentation sees it as one click.
                 NBSActionInstrumentation.onClickEventEnter(view, this);
                 Intent intent = new Intent();
                 intent.putExtra("week", week);
                 // The result code is 12 rather than RESULT_OK, so the caller has to test for 12.
                 // Leaving with the back key sets no result, which reaches the caller as
                 // RESULT_CANCELED.
                 setResult(12, intent);
                 finish();
                 NBSActionInstrumentation.onClickEventExit();
             }
         });
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, so the trace covers the base class's creation
        // work.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) { NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName()); return super.onKeyDown(keyCode, event); } 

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
        // The state monitor is told before super.onStart and the start-end marker comes after it,
        // so the measured span covers the base call.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Only the stop itself is reported; no end marker follows super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
