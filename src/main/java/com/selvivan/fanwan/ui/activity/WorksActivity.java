/*
 * Lists work entries in a vertical RecyclerView and returns the title of the tapped entry to the
 * activity that started it. initView creates the WorkPresenter with this activity as its view and
 * binds an adapter to the list field. The presenter's callbacks getWorkData and Error either
 * refill that list or show a toast. Tapping a row finishes the activity with result code 22 and
 * the row's title.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.WorkDataBean;

import java.util.ArrayList;
import java.util.List;

import app.shared.core.adapter.WorkAdapter;
import app.shared.core.presenter.WorkPresenter;
import app.util.ToastHelper;
import app.shared.core.view.WorkView;

@NBSInstrumented
public class WorksActivity extends AppCompatActivity implements WorkView {
    public NBSTraceUnit _nbs_trace;

    private WorkPresenter presenter;
    private TextView tv1;
    private RecyclerView rlv;
    private ImageView workBack;
    /**
     * The adapter is constructed with this same list object, so getWorkData edits it in place and
     * then notifies the adapter rather than handing over a new list.
     */
    private ArrayList<WorkDataBean.DataDTO> list = new ArrayList<>();
    private WorkAdapter workRlvAdapter;

    private EditText edSearch;


    private void initView() {
        presenter = new WorkPresenter(this);


        tv1 = (TextView) findViewById(R.id.tv_1);


        edSearch = (EditText) findViewById(R.id.ed_search);

        rlv = (RecyclerView) findViewById(R.id.work_rlv);
        rlv.setLayoutManager(new LinearLayoutManager(this));
        //分割线
        rlv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));


        workRlvAdapter = new WorkAdapter(this, list);
        rlv.setAdapter(workRlvAdapter);


        //点击事件
        workRlvAdapter.setOnItemClickListener(new WorkAdapter.OnItemClickListener() {

            @Override
            public void click(int position) {
                // position indexes list directly, which relies on the adapter showing list in the
                // same order with no extra rows.
                String title = list.get(position).getTitle();
                Intent intent = new Intent();
                intent.putExtra("title", title);
                // Only "title" is put into the result Intent, and no id extra goes with it.
                setResult(22, intent);
                finish();

            }
        });


    }


    //搜索功能实现
    private void serch() {

        workRlvAdapter.notifyDataSetChanged();
    }


    //获取数据
    @Override
    public void getWorkData(WorkDataBean workBean) {
        List<WorkDataBean.DataDTO> beanBean = workBean.getData();
        // Clearing before addAll replaces the previous entries instead of appending to them. If
        // getData() returns null, addAll throws NullPointerException after the list has already
        // been emptied.
        list.clear();
        list.addAll(beanBean);
        workRlvAdapter.notifyDataSetChanged();

    }


    @Override
    public void Error(String msg) {
        // The presenter's msg is not shown, so every error displays the same fixed message.
        ToastHelper.show("网络错误，请稍后再试");
    }


    //创建
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // setContentView must run before initView, because every findViewById there searches this
        // layout and would return null otherwise.
        setContentView(R.layout.activity_work);
        initView();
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
