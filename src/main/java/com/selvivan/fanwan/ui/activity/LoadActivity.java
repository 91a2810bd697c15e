/*
 * Plays a simulated three-stage loading screen and then opens ShareH5_Acticity with the id it was
 * given. Three java.util.Timer instances post messages 1, 2 and 3 to a Handler, which raises the
 * matching counter by 10 and shows it as a percentage. When a stage passes 100, its timer is
 * cancelled and the next stage's timer starts; when the third stage reaches exactly 100, loaded is
 * set and the next screen opens with the "idd" extra forwarded as "LishiId". Pause, stop, restart
 * and destroy cancel all timers and zero the counters, and onResume restarts from stage one unless
 * loading already finished.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.selvivan.fanwan.R;

import java.util.Timer;
import java.util.TimerTask;

import app.base.BaseActivity;

/**
 * 加载
 *
 */

@NBSInstrumented
public class LoadActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;
    private ImageView load_back;
    private TextView loadTimeTv1, loadTimeTv2, loadTimeTv3;
    public int num = 0, num2 = 0, num3 = 0;
    private Timer timer = new Timer();
    private Timer timer2 = new Timer();
    private Timer timer3 = new Timer();
    private String lishiIDs;
    /**
     * Set once stage three completes. onResume checks it so that returning from the launched
     * screen does not replay the progress.
     */
    private boolean loaded;

    /**
     * Timer tasks run on each timer's own thread, so they only send message codes. This handler,
     * created along with the activity, updates the TextViews and starts the next screen on the
     * thread that owns them.
     */
    private Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Stage one: messages 1 to 10 show 10% to 100%. The eleventh gives 110, fails the
                // check, cancels this timer and starts stage two.
                num = num + 10;
                if (num < 101) {
                    loadTimeTv1.setText(num + "%");
                } else {
                    timer.cancel();
                    time2();
                }

            }
            if (msg.what == 2) {
                num2 = num2 + 10;
                if (num2 < 101) {
                    loadTimeTv2.setText(num2 + "%");
                }else {
                    timer2.cancel();
                    time3();
                }
            }
            if (msg.what == 3) {
                num3 = num3 + 10;
                if (num3 < 101) {
                    loadTimeTv3.setText(num3 + "%");
                    Log.e("tag",num3+"");
                }
                // This uses equality rather than a range: num3 only grows until the counters are
                // reset, so the launch happens once per run, on the tenth stage-three message.
                if (num3 == 100){
                    timer3.cancel();
                    loaded = true;
                    Log.e("tag","跳转");
                    Intent intent = new Intent(LoadActivity.this, ShareH5_Acticity.class);
                    intent.putExtra("LishiId",lishiIDs);
                    startActivity(intent);
                }
            }
        }
    };
    private void time2(){
        // The first message comes after one second and then one every millisecond, so each stage
        // pauses for a second before it starts counting.
        timer2.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(2);

            }
        },1000,1);
    }
    private void time3(){
        timer3.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(3);

            }
        },1000,1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_load;
    }

    @Override
    public void initView() {
        lishiIDs = getIntent().getStringExtra("idd");
        loadTimeTv1 = findViewById(R.id.load_time_tv1);
        loadTimeTv2 = findViewById(R.id.load_time_tv2);
        loadTimeTv3 = findViewById(R.id.load_time_tv3);
        load_back = findViewById(R.id.load_back);
        load_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // All three timers are cancelled before finishing, so no task keeps posting to
                // this handler afterwards.
                timer.cancel();
                timer2.cancel();
                timer3.cancel();
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        },1000,1);




    }

    @Override
    public void initData() {

    }
    @Override

    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
        timer2.cancel();
        timer3.cancel();
        num = 0;
        num2 = 0;
        num3 = 0;


    }
    @Override

    public void onPause() {
        super.onPause();
        // A cancelled Timer cannot schedule new tasks, which is why onResume builds fresh Timer
        // objects rather than reusing these.
        timer.cancel();
        timer2.cancel();
        timer3.cancel();
        num = 0;
        num2 = 0;
        num3 = 0;


    }
    @Override

    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
        timer.cancel();
        timer2.cancel();
        timer3.cancel();
        num = 0;
        num2 = 0;
        num3 = 0;

    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        timer.cancel();
        timer2.cancel();
        timer3.cancel();
        num = 0;
        num2 = 0;
        num3 = 0;
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onCreate(Bundle bundle) {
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
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        if (!loaded) {
            // Pending messages are dropped first, so a stale code cannot advance the counters that
            // are reset below.
            handler.removeCallbacksAndMessages(null);
            timer.cancel();
            timer2.cancel();
            timer3.cancel();
            // Whatever schedule was running, including the one started in initView, is discarded,
            // and stage one starts again from 0%.
            timer = new Timer();
            timer2 = new Timer();
            timer3 = new Timer();
            num = 0;
            num2 = 0;
            num3 = 0;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(1);
                }
            },1000,1);
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }
}
