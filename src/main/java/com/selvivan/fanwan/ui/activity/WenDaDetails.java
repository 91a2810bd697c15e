/*
 * Shows a question detail screen in which the back button closes the screen. initView fills mList
 * with eighteen entries of alternating type, then attaches a WenDaOneAdapter to the list view with
 * a vertical layout. isOdd decides each entry's type. The remaining overrides only report
 * lifecycle and key events to the NBS instrumentation around the base class calls.
 */
package com.selvivan.fanwan.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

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
import com.selvivan.fanwan.adapter.WenDaOneAdapter;
import com.selvivan.fanwan.model.WenDaBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;

/**
 * 问答详情
 */
@NBSInstrumented
public class WenDaDetails extends BaseActivity {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.rv_listview)
    public RecyclerView rvListView;

    /**
     * Entries built in initView. The list starts empty and gains entries on each initView call.
     */
    private List<WenDaBean> mList=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_wen_da_details;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is bracketed by the instrumentation's enter and exit calls, with
                // finish between them.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // i runs from 1 to 18, giving 18 entries. Odd i gives type 1 and even i gives type 2, so
        // there are nine of each, starting with type 1.
        for (int i=1;i<19;i++){
            WenDaBean wenDaBean=new WenDaBean();
            if (isOdd(i)){
                wenDaBean.setType(1);
            }else {
                wenDaBean.setType(2);
            }

            mList.add(wenDaBean);
        }
        WenDaOneAdapter adapter=new WenDaOneAdapter(this);
        rvListView.setLayoutManager(new LinearLayoutManager(this));
        rvListView.setAdapter(adapter);

    }
    /**
     * Tests the lowest bit, which also works for negatives. For example, -3 & 1 is 1, so -3 counts
     * as odd, while -3 % 2 would give -1.
     */
    public static boolean isOdd(int num){
        return (num & 1) != 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, so the base class's creation is inside the trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is reported and then passed on unchanged, so the return value is the base
        // class's.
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
