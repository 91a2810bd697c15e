/*
 * Shows the user's video drafts as a paged list. Every resume reloads page 1, and the list footer
 * adds later pages. Results come back through the MyDraftView callbacks: getVideoData appends a
 * page to mList and toggles the empty view, toDel removes a deleted draft, and toError undoes a
 * failed load-more. Deletes are paired with replies through a first-in-first-out queue, so replies
 * must arrive in the order the requests were sent. Tapping edit on a draft opens
 * VideoPublishActivity with that draft's urls and id.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.MyDraftRecycleAdapter;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.MyDraftBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.base.BaseActivity;
import bundled.app.core.presenter.DraftPresenter;
import app.util.ToastHelper;
import bundled.app.core.view.MyDraftView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

@NBSInstrumented
public class MyVideoDraftActivity extends BaseActivity implements MyDraftView {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.img_back)
    public ImageView imgBack;//返回按钮
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView rvListView;
    private MyDraftRecycleAdapter myDraftRecycleAdapter;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;
    /**
     * Number of the last page requested, counting from 1; onResume resets it to 1 and each
     * load-more adds one.
     */
    private int page = 1;
    /**
     * True while a load-more request is waiting for its reply, so toError knows whether to undo
     * the page increment.
     */
    private boolean loadingMore;
    private DraftPresenter presenter;
    /**
     * Drafts whose delete was sent and not yet answered, in click order. toDel takes the oldest
     * when its reply arrives.
     */
    private LinkedList<MyDraftBean.DataBean> pendingDels = new LinkedList<>();
    /**
     * Every draft on screen, in load order; the adapter gets this list again after each change.
     */
    private List<MyDraftBean.DataBean> mList = new ArrayList<>();
    private List<MyDraftBean.DataBean> data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_article_draft;
    }

    @Override
    public void initData() {

    }

    @Override
    public void getVideoData(MyDraftBean myDraftBean) {
        // Cleared on any reply, so a later error does not roll back a page that already arrived.
        loadingMore = false;
        // A code of 1 means success; any other code shows the server's message and leaves the list
        // as it was.
        if (myDraftBean.getCode() == 1) {
            data = myDraftBean.getData();
            // Appends rather than replaces, because onResume has already cleared mList: 10 drafts
            // on page 1 and then 5 on page 2 give 15 rows.
            mList.addAll(data);
            // The empty view appears only when no draft has loaded at all, not when a later page
            // comes back empty.
            if (mList.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            myDraftRecycleAdapter.setDrafts(mList);
        } else {
            ToastHelper.show(myDraftBean.getMsg());
        }
    }

    @Override
    public void getArticleData(MyDraftBean myDraftBean) {

    }

    @Override
    public void initView() {
        tvTitle.setText("视频草稿箱");
        // onResume uses both the presenter and the adapter, so they are created here.
        presenter = new DraftPresenter(this);
        myDraftRecycleAdapter = new MyDraftRecycleAdapter(this);
        rvListView.setLayoutManager(new LinearLayoutManager(this));
        rvListView.setAdapter(myDraftRecycleAdapter);
        myDraftRecycleAdapter.setActionListener(new MyDraftRecycleAdapter.DraftActionListener() {
            @Override
            public void doDelClick(int id, int position) {
                // The draft object is queued before the request goes out so the reply can remove
                // it; position is the row index at the moment of the click.
                pendingDels.add(mList.get(position));
                presenter.deleteDraft("2", "" + id);
            }

            @Override
            public void doRedactClick(String img_url, String video_url, int id) {
                Intent intent = new Intent(MyVideoDraftActivity.this, VideoPublishActivity.class);
                intent.putExtra("imgUrl", img_url);
                intent.putExtra("VideoUrl", video_url);
                // The id travels as a String extra, while mType and activityType travel as ints.
                intent.putExtra("id", "" + id);
                intent.putExtra("mType", 1);
                intent.putExtra("activityType", 1);
                startActivity(intent);
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        initRefreshLayout();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Each resume starts again from page 1, so the list is fresh after returning from another
        // screen; clearing mList first keeps getVideoData's append from duplicating rows.
        page = 1;
        loadingMore = false;
        mList.clear();
        myDraftRecycleAdapter.setDrafts(mList);
        presenter.loadDrafts("" + page);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    public void initRefreshLayout() {
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh is turned off; only the load-more footer is active.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request; if it fails, toError subtracts one, so a
                // failed page 3 goes back to 2 and the next try asks for 3 again.
                page = page + 1;
                loadingMore = true;
                presenter.loadMoreDrafts("" + page);
                // The footer closes at once instead of waiting for the reply; the rows arrive
                // later through getVideoData.
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void toDel(CommonBean commonBean) {
        if (commonBean.getCode() == 1) {
            // Removes the draft stored at the click, because the server reply carries no index.
            mList.remove(pendingDels.poll());
            myDraftRecycleAdapter.setDrafts(mList);
        } else {
            // A failed delete still dequeues, so the next reply pairs with the next queued draft.
            pendingDels.poll();
            ToastHelper.show(commonBean.getMsg());
        }
    }

    @Override
    public void toError(String error) {
        // Only a failed load-more changes page; a failed first load leaves page at 1.
        if (loadingMore) {
            loadingMore = false;
            page = page - 1;
        }
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Each lifecycle override wraps its super call in begin and end hooks of the tracing agent
        // and otherwise keeps the base behaviour.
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
