/*
 * Shows a study plan screen. On start it reads the plan id, history id and a seek value from the
 * launching intent, asks StudySchemePresenter to load the recommended plan, and fills two tabs
 * from the reply. getRecommPlanView appends the plan items to the list that the RecyclerView
 * adapter wraps, derives a week count from the total time, and joins the item ids into one comma
 * string. Both next buttons pass seek, the week count, the ids and that string on to
 * PrimerPlanActivity. They only go on once a successful reply has set the week count. The radio
 * group switches between the image tab and the list tab.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.RecommPlanDataBean;
import com.selvivan.fanwan.model.RegisterBean;

import java.util.ArrayList;
import java.util.List;

import app.shared.core.adapter.StudySchemeAdapter;
import app.base.BaseActivity;
import app.common.core.codec.EncodeUtils;
import com.selvivan.fanwan.presenter.RecordPresenter;
import app.shared.core.presenter.StudySchemePresenter;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.BehaviorView;
import app.shared.core.view.StudySchemeView;

@NBSInstrumented
public class StudySchemeActivity extends BaseActivity implements View.OnClickListener, StudySchemeView, BehaviorView {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.scheme_iv_back)
    public ImageView iv_back;
    @BindView(R.id.scheme_rg)
    public RadioGroup scheme_rg;
    @BindView(R.id.scheme_rb_1)
    public RadioButton scheme_rb1;
    @BindView(R.id.scheme_rb_2)
    public RadioButton scheme_rb2;
    @BindView(R.id.scheme_iv_bg2)
    public ImageView iv;
    @BindView(R.id.scheme_tv_next)
    public TextView next;
    @BindView(R.id.scheme_tv_title)
    public TextView scheme_tv_title;
    @BindView(R.id.scheme_rlv)
    public RecyclerView rlv;
    /**
     * Backing list for studySchemeRlvAdapter. initRlv hands this same instance to the adapter, so
     * getRecommPlanView only appends to it and calls notifyDataSetChanged. Items are appended and
     * never cleared, so every successful reply adds to what is shown.
     */
    public ArrayList<RecommPlanDataBean.DataBean.ListBean> list = new ArrayList<>();
    @BindView(R.id.iv)
    public RoundedImageView iv_header;
    private StudySchemeAdapter studySchemeRlvAdapter;

    private StudySchemePresenter presenter;

    private String title;

    //总时间
    private int total_time;
    //周
    private int time;
    /**
     * Value of the "seek" extra. It is shown as is in study_tv_time and sent to the presenter
     * multiplied by 1000. When it is zero, both next buttons refuse to continue.
     */
    private int seek;

    private String lishiId;
    private int jihuaId;
    /**
     * Collects each loaded item id followed by a comma. Being a field that is never reset, it
     * accumulates ids from every successful reply.
     */
    private StringBuffer sb = new StringBuffer();


    /**
     * The content of sb without its trailing comma, e.g. ids 3 and 7 give "3,7". It stays null
     * until a successful reply and is passed on as the "jiheId" extra.
     */
    private String substring;
    @BindView(R.id.study_tv_time)
    public TextView study_tv_time;
    @BindView(R.id.study_tv_week)
    public TextView study_tv_week;

    /**
     * Forwarded to CapacityTestActivity by tv_rest. It is -1 when the launching intent has no
     * "questionId" extra.
     */
    private int questionId;
    @BindView(R.id.tv_rest)
    public TextView tv_rest;
    @BindView(R.id.scheme_tv_next2)
    public TextView scheme_tv_next2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_studyscheme;
    }

    @Override
    public void initData() {

    }

    /**
     * Sets the RecyclerView up as a vertical list over the shared list field. getRecommPlanView
     * calls notifyDataSetChanged on this adapter, so this must have run before a plan reply is
     * handled.
     */
    private void initRlv() {
        rlv.setLayoutManager(new LinearLayoutManager(this));
        studySchemeRlvAdapter = new StudySchemeAdapter(context, list);
        rlv.setAdapter(studySchemeRlvAdapter);
        studySchemeRlvAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        RecordPresenter recordPresenter = new RecordPresenter(this);
        recordPresenter.record("redirect", "5", EncodeUtils.encode("200", "5"));
        // Reads the stored login object from preferences to build the avatar URL. Glide shows
        // ic_my_default_head if that load fails.
        RegisterBean.DataBean.UserinfoBean loginData = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(MyApplication.instance, "loginData");
        Glide.with(this).load("http://media.example" + loginData.getAvatar()).error(R.mipmap.ic_my_default_head).into(iv_header);

        title = getIntent().getStringExtra("title");
        // Concatenating with "" turns a missing title extra into the text "null" rather than
        // passing null to setText.
        scheme_tv_title.setText(title + "");

        presenter = new StudySchemePresenter(this);
        //问题id
        questionId = getIntent().getIntExtra("questionId", -1);
        // 54188 is the value used when the extra is absent; the same default applies to jihuaId
        // below.
        seek = getIntent().getIntExtra("seek", 54188);
        jihuaId = getIntent().getIntExtra("jihua", 54188);
        getIntent().getIntExtra("opera", 54188);
        lishiId = getIntent().getStringExtra("lishiId");
        // The presenter takes strings, so a missing lishiId is sent as the text "null", and seek
        // goes out as seek × 1000.
        presenter.load("" + lishiId, "" + jihuaId, "" + seek * 1000);
        Log.e("tag", "结果id:" + lishiId + "-----计划id:" + jihuaId + "----时间:" + seek);
        iv_back.setOnClickListener(this);
        next.setOnClickListener(this);
        scheme_tv_next2.setOnClickListener(this);
        initRlv();
        // Opens CapacityTestActivity with the question id from the launching intent, under the key
        // "question".
        tv_rest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                Intent intent = new Intent(StudySchemeActivity.this, CapacityTestActivity.class);
                intent.putExtra("question", questionId);
                startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Keeps one tab's content visible at a time. Tab 1 shows the background image and next;
        // tab 2 shows the list and scheme_tv_next2. The underline drawable marks only the checked
        // button.
        scheme_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_bottom_line);
                switch (checkedId) {
                    case R.id.scheme_rb_1:

                        scheme_rb1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                        scheme_rb2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                        iv.setVisibility(View.VISIBLE);
                        next.setVisibility(View.VISIBLE);
                        rlv.setVisibility(View.GONE);
                        scheme_tv_next2.setVisibility(View.GONE);

                        break;
                    case R.id.scheme_rb_2:
                        scheme_rb2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                        scheme_rb1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        rlv.setVisibility(View.VISIBLE);
                        scheme_tv_next2.setVisibility(View.VISIBLE);
                        iv.setVisibility(View.GONE);
                        next.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    public void setBehavior(CommonBean bean) {

    }

    /**
     * Both error callbacks ignore data and show the same network-error toast.
     */
    @Override
    public void Error(String data) {
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void toError(String data) {
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void getRecommPlanView(RecommPlanDataBean dataBean) {
        // Code 1 marks a successful reply. Any other code shows the server message in a toast and
        // leaves all state unchanged, so time stays 0 and the next buttons keep refusing.
        if (dataBean.getCode() == 1) {

            RecommPlanDataBean.DataBean data = dataBean.getData();
            total_time = data.getOther().getTotal_time();
            List<RecommPlanDataBean.DataBean.ListBean> list1 = data.getList();
            // Weeks = total_time / (seek × 1000) / 5 in integer division. For example, total_time
            // 600000 and seek 30 give 600000 / 30000 = 20, then 20 / 5 = 4. A zero seek, or a
            // quotient below 1 (total_time 100000 gives 3 / 5 = 0), is raised to 1, so after a
            // successful reply time is never 0.
            int time1 = seek == 0 ? 0 : (total_time / (seek * 1000) / 5);
            time = time1 == 0 ? 1 : time1;
            study_tv_time.setText(seek + "");
            study_tv_week.setText(time + "");
            list.addAll(list1);

            for (RecommPlanDataBean.DataBean.ListBean listBean : data.getList()) {

                int id = listBean.getId();
                sb.append(id + ",");
            }
            String string = sb.toString();
            // drop the trailing comma
            substring = string.isEmpty() ? string : string.substring(0, string.length() - 1);
            studySchemeRlvAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(context, "错误：" + dataBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Routes the back arrow and both next buttons. The two next cases build the same intent, with
     * "tian" fixed at 5, the same 5 that divides the week count.
     */
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        Intent intent = null;
        switch (v.getId()) {
            case R.id.scheme_iv_back:
                StudySchemeActivity.this.finish();
                break;
            case R.id.scheme_tv_next:
                intent = new Intent(this, PrimerPlanActivity.class);

                intent.putExtra("seek", seek);
                intent.putExtra("zhou", time);
                intent.putExtra("tian", 5);
                intent.putExtra("jihua", jihuaId);
                intent.putExtra("lishiId", lishiId);
                intent.putExtra("jiheId", substring);
                intent.putExtra("title", title);
                // time is 0 only before a successful reply, and seek is 0 only when the intent
                // passed 0. In either case the toast asks to regenerate instead of opening the
                // next screen.
                if (seek == 0 || time == 0) {
                    Toast.makeText(context, "请重新生成", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(intent);
                }

                break;
            case R.id.scheme_tv_next2:
                intent = new Intent(this, PrimerPlanActivity.class);
                intent.putExtra("seek", seek);
                intent.putExtra("zhou", time);
                intent.putExtra("tian", 5);
                intent.putExtra("jihua", jihuaId);
                intent.putExtra("lishiId", lishiId);
                intent.putExtra("jiheId", substring);
                intent.putExtra("title", title);
                if (seek == 0 || time == 0) {
                    Toast.makeText(context, "请重新生成", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(intent);
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Starts a trace named after this class before super.onCreate, so the base class's setup
        // falls inside it, and marks the end afterwards.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This and the lifecycle overrides below wrap the inherited behaviour with begin/end
        // tracing calls and change nothing else.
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
