/*
 * Screen that lists FriendMentionItem entries in a RecyclerView and hands the tapped one back to
 * its caller. onCreate sets the layout, binds views with ButterKnife, builds the adapter and then
 * loads data, in that order: initView needs the bound recycler, and initData needs the adapter.
 * Tapping a row puts the item into the launching Intent under RESULT_USER and finishes with
 * RESULT_OK. The lifecycle overrides wrap each super call with NBS tracing calls.
 */
package com.selvivan.fanwan.widget.ait;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.selvivan.fanwan.R;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import lib.app.core.widget.mention.item.FriendMentionItem;

@NBSInstrumented
public class UserListActivity extends AppCompatActivity {
    /**
     * Extra key under which the chosen item is returned, and the key callers use to read the
     * result.
     */
    public static final String RESULT_USER = "RESULT_USER";

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.recycler)
    public RecyclerView recycler;
    private UserAdapter adapter;

    /**
     * The chosen item reaches the caller only if it starts this activity for a result.
     */
    public static Intent createIntent(Activity context) {
        return new Intent(context, UserListActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_recycler);
        // Must come after setContentView, or the recycler view cannot be found and binding fails.
        ButterKnife.bind(this);
        initView();
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UserAdapter(new ArrayList<>());
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from this.adapter rather than the parameter; position indexes the adapter's data
        // list directly.
        returnResult(this.adapter.getData().get(position));
    }

    private void initData() {
        List<FriendMentionItem> list = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
        }
        // setNewData replaces the adapter's list and refreshes the rows.
        adapter.setNewData(list);
    }

    private void returnResult(FriendMentionItem user) {
        // Reusing getIntent() returns the original extras along with RESULT_USER.
        Intent intent = getIntent();
        intent.putExtra(RESULT_USER, user);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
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
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * Inner adapter that inflates R.layout.user_item for each row; convert fills the name and sex
     * views from the item.
     */
    public class UserAdapter extends BaseQuickAdapter<FriendMentionItem, BaseViewHolder> {

        public UserAdapter(@Nullable List<FriendMentionItem> data) {
            super(R.layout.user_item, data);
        }

        @Override
        public void convert(BaseViewHolder helper, FriendMentionItem item) {
            helper
                    .setText(R.id.user_name, item.getName())
                    .setText(R.id.user_sex, item.getSex());
        }
    }
}
