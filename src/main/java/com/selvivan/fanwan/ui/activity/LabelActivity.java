/*
 * Shows the first tier of labels as a multi-select LabelsView and passes the chosen ones on to
 * LabelNextActivity. initView wires the three clickable views and asks a LabelPresenter, given
 * this activity as its LabelView, for the list. getLabel fills the chips when the reply has a
 * success code, and toError shows a fixed message. Tapping next joins the selected label ids with
 * commas and starts LabelNextActivity with them under the "pids" extra. The lifecycle overrides
 * only wrap their super calls in NBS tracing calls.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.donkingliang.labels.LabelsView;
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

import java.util.List;

import app.base.BaseActivity;
import app.common.core.presenter.LabelPresenter;
import app.util.ToastHelper;
import app.common.core.view.LabelView;

//首次选择标签
@NBSInstrumented
public class LabelActivity extends BaseActivity implements View.OnClickListener, LabelView {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.lv_labels)
    public LabelsView lvLabels;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.tv_next)
    public TextView tvNext;

    private String selectLabel;

    private LabelPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_label;
    }

    @Override
    public void initView() {
        tvTitle.setText("选择你喜欢的分类（多选）");
        imgBack.setOnClickListener(this);
        tvEmpty.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        presenter = new LabelPresenter(this);
        // The request is issued from initView, after the bound views exist, so lvLabels is ready
        // when the reply is rendered.
        presenter.getLabel("0", "1");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        // Every path out of onClick must reach onClickEventExit to pair with this enter call,
        // which is why the early return below makes that call itself.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_empty:
                lvLabels.clearAllSelect();
                break;
            case R.id.tv_next:
                // Checked before the id string is built, so this path never starts
                // LabelNextActivity with an empty "pids" value.
                if (lvLabels.getSelectLabelDatas().size() < 1) {
                    ToastHelper.show("至少选择一个标签");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                List<LabelBean.DataBean> selectLabelDatas = lvLabels.getSelectLabelDatas();
                // Builds a comma-separated id list: selected ids 3, 7 and 12 give "3,7,12". A
                // comma is added only when the builder already holds something, so there is no
                // leading or trailing comma.
                StringBuilder keywords = new StringBuilder();
                for (LabelBean.DataBean selectLabelData : selectLabelDatas) {
                    //进行非空判断
                    if (keywords.length() > 0)
                        keywords.append(",");
                    keywords.append(selectLabelData.getId());

                }
                Intent next = new Intent(this, LabelNextActivity.class);
                // LabelNextActivity reads this same key in its initView, so the two strings must
                // stay identical.
                next.putExtra("pids", keywords.toString());
                startActivity(next);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void toError(String message) {
        // The presenter's message is ignored, and the user always sees the same generic network
        // error text.
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void getLabel(LabelBean bean) {
        // Code 1 counts as success. Any other code shows the server message and leaves the label
        // view unchanged.
        if (bean.getCode() == 1) {
            List<LabelBean.DataBean> data = bean.getData();
            // Only each bean's name is displayed, but the beans themselves are what
            // getSelectLabelDatas later hands back to onClick.
            lvLabels.setLabels(data, new LabelsView.LabelTextProvider<LabelBean.DataBean>() {
                @Override
                public CharSequence getLabelText(TextView textView, int position, LabelBean.DataBean labelBean) {
                    return labelBean.getName();
                }
            });
            // The selection rules are set after the labels are supplied, and the minimum of one
            // matches the check in onClick.
            lvLabels.setSelectType(LabelsView.SelectType.MULTI);//多选
            lvLabels.setMaxSelect(0);//动态设置最多多选几个标签
            lvLabels.setMinSelect(1);//动态设置必须选中几个标签
        } else {
            ToastHelper.show(bean.getMsg());
        }
    }

    /**
     * This screen only issues getLabel requests, so this callback and updateLabel have nothing to
     * do here.
     */
    @Override
    public void getLabelNext(LabelNextBean bean) {

    }

    @Override
    public void updateLabel(CommonBean bean) {

    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so that the whole base-class creation falls inside
        // the trace.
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
