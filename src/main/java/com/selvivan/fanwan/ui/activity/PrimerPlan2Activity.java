/*
 * Lets the user pick a study duration with a seek bar whose number label follows the thumb, then
 * opens StudySchemeActivity. initView copies the incoming intent extras into fields and installs
 * the seek-bar listener, which keeps seek and the label up to date. The next button checks the
 * label and forwards seek together with the stored extras. The back button only finishes. A visit
 * record is sent whose codes depend on the activityType extra, and lifecycle overrides wrap super
 * in instrumentation-agent hooks.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.selvivan.fanwan.R;
import app.base.BaseActivity;
import app.common.core.codec.EncodeUtils;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.presenter.RecordPresenter;
import app.util.ToastHelper;
import app.view.BehaviorView;

@NBSInstrumented
public class PrimerPlan2Activity extends BaseActivity implements BehaviorView {

    public NBSTraceUnit _nbs_trace;
    /**
     * ButterKnife assigns these public fields through PrimerPlan2Activity_ViewBinding, so the
     * names and visibility must match that class.
     */
    @BindView(R.id.primerplan_tv_next)
    public TextView primerplan_tv_next;
    @BindView(R.id.primer_tv_num)
    public TextView tv_num;
    @BindView(R.id.primer_back)
    public ImageView primer_back;
    @BindView(R.id.primer_sb)
    public SeekBar sb;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    private int opera;
    /**
     * Holds the last seek-bar progress. It stays 0 until the listener first fires and is read only
     * when the next button is tapped.
     */
    private int seek = 0;
    private String lishiId;
    private String title;
    private int jiahuaId;
    private int questionId;

    /**
     * Must run after the views are bound, since it dereferences sb and tv_num.
     */
    private void initSeer() {
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Mirrors progress into seek and into the label text, so the label reads "0"
                // exactly when progress is 0.
                seek = progress;
                tv_num.setText(progress + "");
                //设置TextView跟随seekbar滑块
                tv_num.getWidth();
                Drawable thumb = seekBar.getThumb();//滑块
                Rect rectThumb = thumb.getBounds();
                // The thumb bounds are relative to the seek bar and getX is in the parent's
                // coordinates, so the result lines up only if the label shares that parent.
                // Example: thumb left 100, thumb width 40 and seek bar x 32 place the label at x
                // 172, just right of the thumb.
                float x = rectThumb.left + thumb.getIntrinsicWidth() + seekBar.getX() ;
                tv_num.setX(x);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void setBehavior(CommonBean bean) {

    }

    @Override
    public void toError(String msg) {
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_primerplan2;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        lishiId = intent.getStringExtra("LishiId");
        title = intent.getStringExtra("title");
        // Concatenating with "" turns a missing title into the text "null" rather than a blank
        // label.
        tv_title.setText(title + "");
        // Missing opera or jihua extras fall back to 54188, and a missing questionId falls back to
        // -1. These defaults are forwarded unchanged on next.
        opera = intent.getIntExtra("opera",54188);
        jiahuaId = intent.getIntExtra("jihua",54188);
        questionId = intent.getIntExtra("questionId",-1);
        initSeer();
        primerplan_tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Blocks navigation with a toast while the label shows "0", meaning the chosen
                // duration is zero.
                if (tv_num.getText().toString().equals("0")){
                    Toast.makeText(context, "请选择时长", Toast.LENGTH_SHORT).show();
                } else {
                    // Forwards the chosen seek value and every value read in initView. The extra
                    // keys here are what StudySchemeActivity receives.
                    Intent intent = new Intent(PrimerPlan2Activity.this,StudySchemeActivity.class);
                    intent.putExtra("seek",seek);
                    intent.putExtra("opera",opera);
                    intent.putExtra("lishiId",lishiId);
                    intent.putExtra("jihua",jiahuaId);
                    intent.putExtra("questionId",questionId);
                    intent.putExtra("title",title);
                    startActivity(intent);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        primer_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Closes this screen and returns to whatever launched it.
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        //流量统计
        int activityType = getIntent().getIntExtra("activityType",-1);
        RecordPresenter presenter = new RecordPresenter(this);
        switch (activityType){
            case 3:
                presenter.record("redirect", "200", EncodeUtils.encode("2", "200", "6", jiahuaId+""));
                break;
            case 1:
                presenter.record("redirect", "200", EncodeUtils.encode("53", "200", "102", jiahuaId+""));
                break;
            case 2:
                presenter.record("redirect", "200", EncodeUtils.encode("66", "200", "103", jiahuaId+""));
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the base class's onCreate work is included.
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

    @Override
    public void onStop() {
        // onStop reports only before super, with no end hook.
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
        // Logs the key code to the agent, then defers to the base class.
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown( keyCode, event);
    }
}
