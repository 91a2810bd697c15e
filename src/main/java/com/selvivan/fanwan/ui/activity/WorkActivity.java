/*
 * Lets the user search a paged list of jobs for a city and returns the chosen job title and id to
 * the caller. initView reads the cityId extra, issues the first search for page 1, then wires the
 * list, the search box and the load-more footer. Every search goes through WorkPresenter, which
 * answers through getWorkData or Error. mList and page are shared by all handlers: a new query
 * clears the list and resets page to 1, load-more increments page, and a failed response steps
 * page back. Picking a row finishes with result code 21 and the extras title and workID.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.WorkDataBean;

import java.util.ArrayList;
import java.util.List;

import app.shared.core.adapter.WorkAdapter;
import app.base.BaseActivity;
import app.shared.core.presenter.WorkPresenter;
import app.util.ToastHelper;
import app.util.DeviceUtil;
import app.shared.core.view.WorkView;

@NBSInstrumented
public class WorkActivity extends BaseActivity implements WorkView {
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_1)
    public TextView tv1;
    @BindView(R.id.ed_search)
    public EditText edSearch;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.work_rlv)
    public RecyclerView rlv;

    /**
     * City filter taken from the launching intent and passed unchanged to every search. On
     * load-more it is replaced by an empty string when null or empty.
     */
    private String cityId;
    private WorkPresenter presenter;
    private WorkAdapter workRlvAdapter;
    /**
     * Backing list owned here and shared with WorkAdapter by reference, so changes show only after
     * notifyDataSetChanged.
     */
    private ArrayList<WorkDataBean.DataDTO> mList = new ArrayList<>();
    /**
     * 1-based page of the current query, advanced before each load-more request and rolled back on
     * failure.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_work;
    }

    @Override
    public void initData() {
    }

    @Override
    public void getWorkData(WorkDataBean bean) {
        // Rolls back the page that failed so the next load-more asks for it again. If page 3
        // fails, page returns to 2 and the next pull requests 3. Page 1 is never decremented.
        if (bean.getCode() != 1 && page > 1) page--;
        if (bean.getCode() == 1) {
            List<WorkDataBean.DataDTO> data = bean.getData();
            // Successful pages are appended, so results build up across load-more calls until a
            // new query clears mList.
            mList.addAll(data);
            workRlvAdapter.notifyDataSetChanged();
        } else ToastHelper.show(bean.getMsg());
    }

    @Override
    public void Error(String msg) {
        // Same rollback as a non-success response, applied to request errors.
        if (page > 1) page--;
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        cityId = intent.getStringExtra("cityId");
        presenter = new WorkPresenter(this);
        // Issues the first search for page 1 with whatever text the box holds at start.
        presenter.search(cityId, edSearch.getText().toString(), page + "");
        rlv.setLayoutManager(new LinearLayoutManager(this));
        rlv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        workRlvAdapter = new WorkAdapter(this, mList);
        rlv.setAdapter(workRlvAdapter);

        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvt) {
                // Only the search IME action is handled, and the query text is trimmed here,
                // unlike in the text watcher.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String city = edSearch.getText().toString().trim();
                    // Clearing the list and resetting page before the request keeps old rows from
                    // mixing with the new query's page 1.
                    mList.clear();
                    page = 1;
                    workRlvAdapter.notifyDataSetChanged();
                    //隐藏键盘
                    DeviceUtil.hideKeyboard(WorkActivity.this);
                    presenter.search(cityId, city, page + "");
                    return true;
                }
                // Returning false leaves other editor actions to their default handling.
                return false;
            }
        });

        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change restarts the search from page 1 with the untrimmed text, so
                // typing issues one request per edit.
                mList.clear();
                page = 1;
                workRlvAdapter.notifyDataSetChanged();
                presenter.search(cityId, s.toString(), page + "");
            }
        });


        //返回
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        //条目点击
        workRlvAdapter.setOnItemClickListener(new WorkAdapter.OnItemClickListener() {
            @Override
            public void click(int position) {
                String title = mList.get(position).getTitle();
                Intent intent = new Intent();
                intent.putExtra("title", title);
                intent.putExtra("workID", mList.get(position).getId() + "");
                // Result code 21 is what WorkplaceActivity checks before reading title and workID.
                // The id is sent as a string.
                setResult(21, intent);
                finish();
            }
        });

        initRefreshLayout();
    }



    /**
     * 刷新加载更多
     */
    public void initRefreshLayout() {
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh is off, so only the load-more footer is active.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                if (TextUtils.isEmpty(cityId)) cityId = "";
                presenter.search(cityId, edSearch.getText().toString(), page + "");

                // The footer is closed right after the request is sent, not when data arrives.
                // getWorkData appends the results later.
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate and ends after it, so the measured span covers the
        // base activity's creation.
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
        // Each lifecycle override brackets the superclass call with tracing hooks in the same
        // begin-then-end order.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop is reported before the superclass runs, and unlike the other hooks it has no end
        // marker.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
