/*
 * Lists downloaded videos read from DownloadStore and lets the user select and delete them.
 * initView fills mList from DownloadStore.getAll, then showPlan hands that same list to a
 * DownloadCourseAdapter in a vertical RecyclerView. Tapping tvHistory toggles a manage mode that
 * sets every item's show flag and shows layoutBottom. cbCheckAll sets every item's checked flag,
 * and tvDel sends the checked paths to DownloadStore.delete before delComplete reloads the list.
 * The NBS calls in the lifecycle methods report each step to the tracing library around the
 * superclass call.
 */
package com.selvivan.fanwan.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.selvivan.fanwan.adapter.DownloadCourseAdapter;
import com.selvivan.fanwan.beans.VideoItem;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.shared.core.db.DownloadStore;

@NBSInstrumented
public class DownloadCourseActivity extends BaseActivity implements View.OnClickListener {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_history)
    public TextView tvHistory;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.cb_check_all)
    public CheckBox cbCheckAll;
    @BindView(R.id.tv_del)
    public TextView tvDel;
    @BindView(R.id.layout_bottom)
    public RelativeLayout layoutBottom;

    /**
     * Owned by the activity and given to the adapter through setItems; delComplete clears and
     * refills this same object rather than replacing it, then passes it to setItems again.
     */
    private List<VideoItem> mList = new ArrayList<>();
    private DownloadCourseAdapter downloadCourseAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_download_course;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // cbCheckAll also gets this click listener, but onClick has no case for its id and falls
        // to default; the checked-change listener set below does its work.
        imgBack.setOnClickListener(this);
        cbCheckAll.setOnClickListener(this);
        tvDel.setOnClickListener(this);
        tvHistory.setOnClickListener(this);

        // The label text doubles as the mode flag: onClick compares it with this first label to
        // decide whether to enter or leave manage mode, so both places must use the same string.
        tvHistory.setText("管理");
        tvTitle.setText("下载的课");

        List<VideoItem> all = DownloadStore.getAll();
        mList.addAll(all);


        // With nothing downloaded the delete control is disabled, so a tap on it does nothing.
        if (mList.size() == 0) {
            tvDel.setEnabled(false);
        } else {
            tvDel.setEnabled(true);
        }

        // Must run before any check-all change, because the listener below calls
        // notifyDataSetChanged on the adapter that showPlan creates.
        showPlan();

        cbCheckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Applies the box state to every item, e.g. checking it with three downloads marks
                // all three, and a single full refresh redraws them.
                if (isChecked) {
                    for (VideoItem learnStyleBean : mList) {
                        learnStyleBean.setChecked(true);
                    }
                } else {
                    for (VideoItem learnStyleBean : mList) {
                        learnStyleBean.setChecked(false);
                    }
                }

                downloadCourseAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Sets up a vertical list, binds mList to a new adapter and installs an item-click listener
     * whose body is empty.
     */
    private void showPlan() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        downloadCourseAdapter = new DownloadCourseAdapter(this);
        recyclerView.setAdapter(downloadCourseAdapter);
        downloadCourseAdapter.setItems(mList);
        downloadCourseAdapter.setListener(new DownloadCourseAdapter.DownloadCourseListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // No case returns, so onClickEventExit below follows the onClickEventEnter call for every
        // tap.
        switch (v.getId()) {
            case R.id.img_back: {
                finish();
            }
            break;
            case R.id.tv_history: {
                // Entering manage mode sets the other label, shows the delete bar and turns on
                // every item's show flag; leaving reverses all three. One notifyDataSetChanged
                // redraws the list either way.
                if (tvHistory.getText().toString().equals("管理")) {
                    tvHistory.setText("完成");

                    layoutBottom.setVisibility(View.VISIBLE);
                    for (VideoItem lightNumberData : mList) {
                        lightNumberData.setShow(true);
                    }
                } else {
                    tvHistory.setText("管理");
                    layoutBottom.setVisibility(View.GONE);
                    for (VideoItem lightNumberData : mList) {
                        lightNumberData.setShow(false);
                    }
                }
                downloadCourseAdapter.notifyDataSetChanged();
            }
            break;

            case R.id.tv_del: {
                // Collects the path of every checked item, each followed by a comma, e.g.
                // "/a.mp4,/b.mp4,".
                StringBuffer stringBuffer = new StringBuffer();
                for (VideoItem lightNumberData : mList) {

                    if (lightNumberData.isChecked()) {
                        stringBuffer.append(lightNumberData.getPath());
                        stringBuffer.append(",");
                    }
                }
                // With nothing checked the buffer stays empty and no delete happens; otherwise the
                // trailing comma is removed, giving "/a.mp4,/b.mp4", and the whole string goes to
                // DownloadStore.delete in one call.
                if (stringBuffer.length() > 0) {
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                    DownloadStore.delete(stringBuffer.toString());
                    delComplete();
                }
            }
            break;

            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Leaves manage mode and rebuilds mList from the store after a delete, so the list shows only
     * what DownloadStore.getAll still returns.
     */
    private void delComplete() {
        tvHistory.setText("管理");
        layoutBottom.setVisibility(View.GONE);
        mList.clear();
        List<VideoItem> all = DownloadStore.getAll();
        mList.addAll(all);
        downloadCourseAdapter.setItems(mList);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate and the end hook runs after it, so the pair
        // brackets the superclass create work; onRestart and onResume bracket their super calls
        // the same way.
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
        // onStart and onStop report the activity to NBSApplicationStateMonitor before calling
        // super.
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
