/*
 * Review-writing screen for the course item passed as the intent's "id". The user picks stars and
 * types text, and the header's right-hand text view is reused as the submit button, which sends
 * the review through EvaluatePresenter. A success answer in toEvaluate closes the screen; failures
 * and network errors only show a toast and leave the text in place for another try.
 */
package com.selvivan.fanwan.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.selvivan.fanwan.R;
import app.base.BaseActivity;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.presenter.EvaluatePresenter;
import app.util.ToastHelper;
import com.selvivan.fanwan.view.EvaluateView;
import com.selvivan.fanwan.widget.MyRatingBar;

@NBSInstrumented
public class CourseEvaluateActivity extends BaseActivity implements View.OnClickListener, EvaluateView {
    public NBSTraceUnit _nbs_trace;


    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_history)
    public TextView tvHistory;
    @BindView(R.id.starBar)
    public MyRatingBar starCount;
    @BindView(R.id.et_content)
    public EditText etContent;
    /**
     * -1 when the intent has no "id"; it is sent as is.
     */
    private int id;
    private EvaluatePresenter presenter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_course_evaluate;
    }

    @Override
    public void initView() {
        imgBack.setOnClickListener(this);
        tvHistory.setOnClickListener(this);

        // The header labels read "write review" and "submit review".
        tvTitle.setText("撰写评价");
        tvHistory.setText("提交评价");

        id = getIntent().getIntExtra("id", -1);
        presenter = new EvaluatePresenter(this);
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
            case R.id.tv_history:
                // Length is checked on the trimmed text, so "  abcd  " counts 4 and gets the 5-150
                // character toast.
                if (etContent.getText().toString().trim().length()>=5&&etContent.getText().toString().trim().length()<=150){
                    // Sends the untrimmed text, the star count as a string, and "coursePeriod" as
                    // the target kind.
                    presenter.evaluate("coursePeriod",id+"",starCount.getStarNum()+"",etContent.getText().toString());
                }else ToastHelper.show("请输入5-150字");
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void toError(String tag) {
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void toEvaluate(CommonBean bean) {
        if (bean.getCode()==1){
            ToastHelper.show("评价成功");
            finish();
        }else{
            ToastHelper.show(bean.getMsg());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent e) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, e);
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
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
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
