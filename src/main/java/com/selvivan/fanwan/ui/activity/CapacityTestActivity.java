/*
 * Runs a question-by-question test for the question set given in the intent and submits the
 * answers as one JSON array. initView loads the questions through AnswerPresenter; getTopicData
 * appends them to the list shared with the adapter. Each answer click appends one JSON object to
 * stringBuffer and scrolls to the next item. Once pose has reached the list size, the next click
 * submits the buffer through AnswerSubmitPresenter. A successful postTopicData opens
 * PrimerPlan2Activity with the returned id and the intent's extras.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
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
import com.selvivan.fanwan.model.TopicListBean;
import com.selvivan.fanwan.model.TopicPostBean;

import java.util.ArrayList;
import java.util.List;

import app.shared.core.adapter.CapacityTestAdapter;
import app.base.BaseActivity;
import app.shared.core.presenter.AnswerPresenter;
import app.shared.core.presenter.AnswerSubmitPresenter;
import app.util.ToastHelper;
import app.shared.core.view.BaseView;
import app.shared.core.view.TopicView;

@NBSInstrumented
public class CapacityTestActivity extends BaseActivity implements TopicView, BaseView {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.capa_rlv)
    public RecyclerView capa_rlv;

    private CapacityTestAdapter capacityTestRlvAdapter;
    /**
     * The same list object is handed to the adapter in initRlv and later filled by getTopicData,
     * which then notifies the adapter.
     */
    private ArrayList<TopicListBean.DataBean> list = new ArrayList<>();
    private AnswerPresenter presenter;
    private AnswerSubmitPresenter submitPresenter;
    private int questionId;
    private int opera;
    private int jihuaId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_capacitytest;
    }

    @Override
    public void initData() {

    }

    /**
     * Counts answered questions; it is also the position the list has advanced to.
     */
    private int pose = 0;

    private void initRlv() {
        // Swiping is disabled, so the list moves only through the scrollToPosition call after each
        // answer.
        capa_rlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        capacityTestRlvAdapter = new CapacityTestAdapter(context, list);
        capa_rlv.setAdapter(capacityTestRlvAdapter);

        capacityTestRlvAdapter.notifyDataSetChanged();

        capacityTestRlvAdapter.setOnItemClickListener(new CapacityTestAdapter.OnItemClickListener() {
            @Override
            public void itemOnClick(int id, String answer, int position) {

                // With three questions, clicks one to three each append an answer and pose ends at
                // 3. The fourth click fails the pose check and submits.
                if (capa_rlv != null && pose < list.size()) {

                    // Each answer becomes one object followed by a comma. For example, id 7 with
                    // answer "A" gives {"id":"7","answer":"A","elapsed":"0"},. The elapsed time is
                    // always written as 0.
                    stringBuffer.append("{\"id\":\"" + list.get(position).getId() + "\",\"answer\":\"" + answer + "\",\"elapsed\":\"" + 0 + "\"},");

                    capa_rlv.scrollToPosition(pose + 1);

                    capacityTestRlvAdapter.notifyItemChanged(id + 1);
                    pose++;
                } else {
                    showPerson();
                }
            }
        });

    }

    public StringBuffer stringBuffer = new StringBuffer();


    /**
     * Needs at least one appended answer: with an empty buffer, substring(0, -1) throws.
     */
    private void showPerson() {
        String s = stringBuffer.toString();
        // Drops the trailing comma left by the last append, then wraps the rest in brackets to
        // form a JSON array.
        String substring = s.substring(0, s.length() - 1);
        String formatJson = "[" + substring + "]";
        Log.e("json", s);
        Log.e("json", formatJson);

        submitPresenter.submit(questionId + "", formatJson);


    }


    @Override
    public void initView() {

        presenter = new AnswerPresenter(this);
        submitPresenter = new AnswerSubmitPresenter(this);

        // Each of these extras falls back to 54188 when the intent does not carry it.
        questionId = getIntent().getIntExtra("question", 54188);
        opera = getIntent().getIntExtra("opera", 54188);
        jihuaId = getIntent().getIntExtra("jihua", 54188);


        // The topic response arrives in getTopicData, and a failure in Error.
        presenter.loadTopic(questionId + "");


        initRlv();
    }


    @Override
    public void Error(String error) {
        ToastHelper.showToast("网络错误，请稍后再试");
    }

    @Override
    public void getTopicData(TopicListBean topicListBean) {
        // Code 1 means success; any other code shows the server's message and leaves the list
        // unchanged.
        if (topicListBean.getCode() == 1) {
            List<TopicListBean.DataBean> data = topicListBean.getData();
            list.addAll(data);
            capacityTestRlvAdapter.notifyDataSetChanged();

        } else {
            Toast.makeText(context, "错误：" + topicListBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void postTopicData(TopicPostBean topicPostBean) {
        // Only code 1 moves on. Any other code does nothing, with no message shown.
        if (topicPostBean.getCode() == 1) {

            String id = topicPostBean.getData().getId();

            Intent intent = new Intent(this, PrimerPlan2Activity.class);
            intent.putExtra("LishiId", id);
            intent.putExtra("opera",opera);
            intent.putExtra("jihua",jihuaId);
            // Forwards the question, opera and jihua values read in initView, so the next screen
            // gets the same identifiers.
            intent.putExtra("questionId",questionId);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate and the end hook runs after it. The other lifecycle
        // overrides wrap their super call in the same way.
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
