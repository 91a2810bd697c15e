/*
 * Shows a titled list of items fetched for one id passed in the intent. initView reads that id, a
 * name and a color from the launching intent, shows the name as the title and asks
 * TopicTestPresenter for the items. The presenter answers through getData, which appends the items
 * to the list the adapter was built with and refreshes it, or through Error. Tapping an item opens
 * EvaluationAnswerActivity with that item's id and the color received here.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.selvivan.fanwan.model.FunnyChilderDataBean;

import java.util.ArrayList;

import app.core.main.adapter.TopicTestRlvAdapter;
import app.base.BaseActivity;
import app.core.main.presenter.TopicTestPresenter;
import app.util.ToastHelper;
import app.core.main.view.TopicTestView;

/**
 * 趣味测评
 */
@NBSInstrumented
public class TopicTestActivity extends BaseActivity implements TopicTestView {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.test_rlv)
    public RecyclerView rlv;
    @BindView(R.id.test_rlv_iv_back)
    public ImageView test_rlv_iv_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    /**
     * Backing list given to the adapter; getData appends to it and item clicks index into it, so
     * both work on the same items.
     */
    private ArrayList<FunnyChilderDataBean.DataBean> list = new ArrayList<>();
    private TopicTestRlvAdapter topicTestRlvAdapter;
    private TopicTestPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.test_rlv_layout;
    }

    @Override
    public void initView() {
        presenter = new TopicTestPresenter(this);
        //接收上级页面的数据 并展示标题
        int tId = getIntent().getIntExtra("tId", 0);
        String tName = getIntent().getStringExtra("tName");
        // colorId defaults to 0 when the extra is absent; this screen only forwards it to
        // EvaluationAnswerActivity.
        int colorId = getIntent().getIntExtra("colorId", 0);
        // Appending "" turns a missing name into the text "null" rather than passing null to
        // setText.
        tv_title.setText(tName+ "");

        //请求网络数据
        presenter.requestData(tId+"");
        //recycleview的效果
        rlv.setLayoutManager(new LinearLayoutManager(this));
        // getData refreshes the adapter by appending to list and calling notifyDataSetChanged,
        // never by handing it new data, so list must stay the instance given here.
        topicTestRlvAdapter = new TopicTestRlvAdapter(this, list);
        rlv.setAdapter(topicTestRlvAdapter);
        topicTestRlvAdapter.notifyDataSetChanged();
        topicTestRlvAdapter.setOnItemClickListener(new TopicTestRlvAdapter.OnItemClickListener() {
            @Override
            public void itemOnClick(int position) {
                //全部的点击
                Intent intent = new Intent(TopicTestActivity.this, EvaluationAnswerActivity.class);
                // The item id is sent as a String under "topicId", and the color goes out under
                // "colorIds", a different key from the "colorId" it arrived under.
                intent.putExtra("topicId", String.valueOf(list.get(position).getId()));
                intent.putExtra("colorIds",colorId);
                intent.putExtra("times", 88);
                startActivity(intent);
            }
        });
        test_rlv_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }


    @Override
    public void initData() {

    }

    //请求网络回调
    @Override
    public void getData(FunnyChilderDataBean damg) {
        // Code 1 appends the returned items after any already shown; any other code shows the
        // server message, where "" + turns a null message into "null".
        if (damg.getCode()==1) {
            list.addAll(damg.getData());
            topicTestRlvAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(context, "" + damg.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    //请求网络异常回调
    @Override
    public void Error(String msg) {
        // The msg argument is ignored; the toast text is fixed.
        ToastHelper.showToast("网络错误，请稍后再试");
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing begins before super.onCreate and the create-end marker follows it, the same
        // pattern the other lifecycle overrides here keep around their super calls.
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
