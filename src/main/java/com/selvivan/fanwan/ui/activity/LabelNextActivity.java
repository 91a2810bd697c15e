/*
 * Second label screen: it takes the comma-separated parent ids passed as "pids", asks a
 * LabelPresenter for their child labels, shows them per group in a RecyclerView and saves the
 * chosen ones. getLabelNext turns each parent group into a ListTestBean that holds the child names
 * and, at the same indices, the child ids, and hands that list to LabelAdapter. On confirm, the
 * selected positions stored in each ListTestBean are mapped back to ids and sent through
 * updateLabel. A success reply opens MainActivity.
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
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.LabelBean;
import com.selvivan.fanwan.model.LabelNextBean;
import com.selvivan.fanwan.model.ListTestBean;

import java.util.ArrayList;
import java.util.List;

import app.common.core.adapter.LabelAdapter;
import app.base.BaseActivity;
import app.common.core.presenter.LabelPresenter;
import app.util.ToastHelper;
import app.common.core.view.LabelView;

//二次标签选择
@NBSInstrumented
public class LabelNextActivity extends BaseActivity implements View.OnClickListener, LabelView {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;

    private LabelAdapter labelAdapter;
    /**
     * Holds one entry per parent group. The same list object is given to LabelAdapter, and the
     * confirm handler reads each entry's selects back from it.
     */
    private List<ListTestBean> mData = new ArrayList<>();
    private List<String> tag = new ArrayList<>();
    private LabelPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_label_next;
    }

    @Override
    public void initView() {
        tvTitle.setText("选择你喜欢的分类");
        imgBack.setOnClickListener(this);
        tvEmpty.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // LabelActivity sets this from its selected ids. If the extra is absent, this is null and
        // is passed to the presenter unchanged.
        String pids = getIntent().getStringExtra("pids");

        presenter = new LabelPresenter(this);
        presenter.getLabelNext(pids, "2");

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_empty:
                // The adapter only exists after a successful getLabelNext reply, so tapping clear
                // before then does nothing.
                if (labelAdapter != null)
                    labelAdapter.clearSelected();
                break;
            case R.id.tv_confirm:
                List<Integer> selects;
                StringBuilder builder = new StringBuilder();
                // selects holds positions into the group's id list, not ids. For example, a group
                // with ids [10, 11, 12] and selects [0, 2], plus a group with ids [20] and selects
                // [0], yields "10,12,20". Groups with null selects add nothing.
                for (ListTestBean datum : mData) {
                    List<Integer> id = datum.getId();
                    selects = datum.getSelects();
                    if (selects != null) {
                        for (int i = 0; i < selects.size(); i++) {
                            int pos = selects.get(i);
                            Integer labelId = id.get(pos);
                            if (builder.length() > 0)
                                builder.append(",");
                            builder.append(labelId);
                        }
                    }
                }
                // With nothing selected the string is empty, and it is still sent.
                presenter.updateLabel(builder.toString());
                break;

        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void toError(String message) {
        // The presenter's error text is not shown; the user sees a fixed network message instead.
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void getLabel(LabelBean bean) {

    }

    @Override
    public void getLabelNext(LabelNextBean bean) {
        if (bean.getCode() == 1) {
            List<LabelNextBean.DataBean> data = bean.getData();
            // Names and ids are appended in the same inner loop, so index i means the same child
            // in both lists, which the confirm handler relies on.
            for (int j = 0; j < data.size(); j++) {
                ListTestBean listTestBean = new ListTestBean();
                List<String> labels = new ArrayList<>();
                List<Integer> id = new ArrayList<>();
                for (int i = 0; i < data.get(j).getChildlist().size(); i++) {
                    labels.add(data.get(j).getChildlist().get(i).getName());
                    id.add(data.get(j).getChildlist().get(i).getId());
                }
                listTestBean.setLabels(labels);
                listTestBean.setTitle(data.get(j).getName());
                listTestBean.setId(id);
                mData.add(listTestBean);
            }
            // The adapter receives both the flattened groups and the raw reply data.
            labelAdapter = new LabelAdapter(this, mData);
            recyclerView.setAdapter(labelAdapter);
            labelAdapter.setData(data);
        } else {
            ToastHelper.show(bean.getMsg());
        }

    }

    @Override
    public void updateLabel(CommonBean bean) {
        // Code 1 means the selection was saved. This activity is not finished; MainActivity is
        // only started on top of it.
        if (bean.getCode() == 1) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        } else {
            ToastHelper.show(bean.getMsg());
        }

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
