/*
 * Shows a city list under the title "选择城市" with a back button that closes the screen. initView
 * asks ChooseCityPresenter for the cities with an empty argument and sets up a vertical list with
 * ChooseCityAdapter. getData either passes the returned cities to the adapter or shows the
 * server's message, and toError shows a fixed network-error toast. The location label's click
 * handler runs only the instrumentation hooks. The lifecycle overrides wrap each super call in NBS
 * tracing hooks.
 */
package com.selvivan.fanwan.ui.activity;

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
import com.selvivan.fanwan.model.ChooseCityBean;

import java.util.List;

import app.shared.core.adapter.ChooseCityAdapter;
import app.base.BaseActivity;
import app.shared.core.presenter.ChooseCityPresenter;
import app.util.ToastHelper;
import app.shared.core.view.ChooseCityView;

@NBSInstrumented
public class ChooseCityActivity extends BaseActivity implements ChooseCityView {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    private ChooseCityAdapter chooseCityAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_city;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvTitle.setText("选择城市");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The response arrives in getData or toError; getData writes to chooseCityAdapter, which
        // is created a few lines below.
        new ChooseCityPresenter(this).loadCities("");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        chooseCityAdapter = new ChooseCityAdapter(this);
        recyclerView.setAdapter(chooseCityAdapter);

    }

    @Override
    public void getData(ChooseCityBean chooseCityBean) {
        // Code 1 means success; any other code shows the server's message and leaves the adapter's
        // data as it was.
        if (chooseCityBean.getCode() == 1){
            List<ChooseCityBean.DataBean> data = chooseCityBean.getData();
            chooseCityAdapter.setData(data);
        }else {
            ToastHelper.showToast(chooseCityBean.getMsg());
        }
    }

    @Override
    public void toError(String error) {
        ToastHelper.showToast("网络错误，请稍后再试");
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
