/*
 * Lists study plans in a RecyclerView and opens the plan screen for the one tapped. initView
 * records a redirect event, asks the study presenter for plans with two empty arguments, wires the
 * back button, and then initRlv attaches an adapter over the shared list. Replies arrive in
 * getStudyPlanData, which appends to that list and refreshes the adapter.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.NewPlanCourseBean;
import com.selvivan.fanwan.model.NewPlanStudyPlanData;

import java.util.ArrayList;
import java.util.List;

import app.common.core.adapter.StudyAdapter;
import app.base.BaseActivity;
import app.common.core.codec.EncodeUtils;
import com.selvivan.fanwan.presenter.RecordPresenter;
import app.common.core.presenter.StudyPresenter;
import app.util.ToastHelper;
import app.view.BehaviorView;
import app.common.core.view.StudyView;

/**
 * 查看更多学习计划
 */
public class AllStudyActivity extends BaseActivity implements StudyView, BehaviorView {

    @BindView(R.id.all_study_rlv)
    public RecyclerView rlv;
    @BindView(R.id.all_study_iv_back)
    public ImageView iv_back;
    @BindView(R.id.all_study_tv_title)
    public TextView tv_title;
    private StudyAdapter all_study_rlv_adapter;
    /**
     * Passed to the adapter in initRlv and only ever appended to here, each time followed by
     * notifyDataSetChanged.
     */
    private ArrayList<NewPlanStudyPlanData.DataBean> list = new ArrayList<>();
    public StudyPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_study;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        new RecordPresenter(this).record("redirect", "7", EncodeUtils.encode("2", "7"));
        presenter = new StudyPresenter(this);
        presenter.loadStudyPlan("", "");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initRlv();
    }

    @Override
    public void setBehavior(CommonBean commonBean) {

    }

    private void initRlv() {
        rlv.setLayoutManager(new LinearLayoutManager(this));
        all_study_rlv_adapter = new StudyAdapter(context, list);
        rlv.setAdapter(all_study_rlv_adapter);
        all_study_rlv_adapter.notifyDataSetChanged();
        all_study_rlv_adapter.setOnItemClickListener(new StudyAdapter.OnItemClickListener() {
            @Override
            public void ItemOnClick(int getpId, int getCategoryId, int getId, int position, String title) {
                Intent intent = new Intent(AllStudyActivity.this, PrimerPlan2Activity.class);
                // The adapter's position argument, not getId or getpId, is what is sent as
                // "jihua"; the title and activityType 3 go with it.
                intent.putExtra("jihua", position);//计划id
                intent.putExtra("title", title);
                intent.putExtra("activityType", 3);
                Log.e("tag", "计划id:" + position);
                startActivity(intent);
            }
        });
    }

    @Override
    public void getStudyPlanData(NewPlanStudyPlanData newPlanStudyPlanData) {
        // Code 1 appends the plans and refreshes the list; any other code shows the server
        // message. Repeated replies add to the existing rows rather than replacing them.
        if (newPlanStudyPlanData.getCode() == 1) {
            List<NewPlanStudyPlanData.DataBean> data = newPlanStudyPlanData.getData();
            list.addAll(data);
            all_study_rlv_adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(context, "错误：" + newPlanStudyPlanData.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void toError(String msg) {
        // Both failure callbacks show the same generic network toast and change no state.
        ToastHelper.show("网络错误，请稍后再试");
    }

    /**
     * Course data is not used by this screen.
     */
    @Override
    public void getCourseData(NewPlanCourseBean newPlanCourseBean) {

    }

    @Override
    public void Error(String msg) {
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only forwards to the default handling, so back behaves as it would without this
        // override.
        return super.onKeyDown(keyCode, event);
    }
}
