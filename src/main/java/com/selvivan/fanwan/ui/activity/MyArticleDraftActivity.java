/*
 * Shows the user's article drafts with paged loading, and lets each draft be deleted or reopened
 * for editing. onResume resets to page 1 and requests a fresh list; load-more raises page and asks
 * for the next one; getArticleData appends each successful page to mList and gives the whole list
 * to the adapter. Deletes wait in pendingDels and are matched to the presenter's replies in toDel
 * in the order they were sent. page and loadingMore are shared by the requests and the callbacks
 * so that a failed load-more can step page back.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.MyDraftRecycleAdapter;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.MyDraftBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.base.BaseActivity;
import lib.app.core.presenter.MyArticleDraftPresenter;
import app.util.ToastHelper;
import lib.app.core.view.MyArticleDraftView;

@NBSInstrumented
public class MyArticleDraftActivity extends BaseActivity implements MyArticleDraftView {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView rvListView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;
    private MyDraftRecycleAdapter myDraftRecycleAdapter;
    private MyArticleDraftPresenter presenter;
    /**
     * The 1-based page number sent with the next list request.
     */
    private int page = 1;
    /**
     * True only while a load-more request is outstanding; it tells the callbacks whether page must
     * be rolled back on failure.
     */
    private boolean loadingMore;
    private List<MyDraftBean.DataBean> mList = new ArrayList<>();
    private List<MyDraftBean.DataBean> data;
    private int delPos;
    /**
     * FIFO queue of drafts whose delete request is still waiting for a reply.
     */
    private LinkedList<MyDraftBean.DataBean> pendingDels = new LinkedList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_article_draft;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvTitle.setText("文章草稿箱");

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        presenter = new MyArticleDraftPresenter(this);
        myDraftRecycleAdapter = new MyDraftRecycleAdapter(this);

        rvListView.setLayoutManager(new LinearLayoutManager(this));
        rvListView.setAdapter(myDraftRecycleAdapter);

        myDraftRecycleAdapter.setActionListener(new MyDraftRecycleAdapter.DraftActionListener() {
            @Override
            public void doDelClick(int id, int position) {
                // position is used as an index into mList, so the adapter's rows must keep the
                // same order as mList.
                delPos = position;
                pendingDels.add(mList.get(delPos));
                presenter.delDraft("3", id + "");
            }

            @Override
            public void doRedactClick(String imgUrl, String videoUrl, int id) {
                // Opens the draft in the recording screen with its media, id and an activityType
                // of 1.
                Intent intent = new Intent(MyArticleDraftActivity.this, RecordVideoActivity.class);
                intent.putExtra("imgUrl", imgUrl);
                intent.putExtra("VideoUrl", videoUrl);
                intent.putExtra("id", id + "");
                intent.putExtra("activityType", 1);
                startActivity(intent);
            }
        });

        initRefreshLayout();

    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Runs every time the screen returns to the front, for example after editing a draft, so
        // the list is always rebuilt from page 1.
        page = 1;
        loadingMore = false;
        mList.clear();
        // Clearing and pushing the empty list first removes stale rows while the fresh page 1 is
        // loading.
        myDraftRecycleAdapter.setDrafts(mList);
        presenter.getArticleList(page + "");
        NBSAppInstrumentation.activityResumeEndIns();
    }

    public void initRefreshLayout() {
        //设置 Footer 为 经典样式
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh is off; onResume does the reload from page 1 instead.
        mRefreshLayout.setEnableRefresh(false);

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 shown, this requests page 3; if that fails, toError
                // or getArticleData puts page back to 2.
                page++;
                loadingMore = true;
                presenter.getArticleList(page + "");
                // The footer animation ends right away; the data itself arrives later through
                // getArticleData.
                refreshLayout.finishLoadMore(true);
            }
        });

    }

    @Override
    public void toError(String errStr) {
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void getVideoData(MyDraftBean registerBean) {

    }

    @Override
    public void getArticleData(MyDraftBean registerBean) {
        if (registerBean.getCode() == 1) {
            data = registerBean.getData();

            // Pages are appended, so an empty page leaves the list as it was.
            mList.addAll(data);

            if (mList.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }

            myDraftRecycleAdapter.setDrafts(mList);

        } else {
            if (loadingMore) {
                page--;
            }
            ToastHelper.show(registerBean.getMsg());
        }
        // Cleared on both paths, so the next failure rolls page back only when a new load-more has
        // started.
        loadingMore = false;
    }

    @Override
    public void toDel(CommonBean commonBean) {
        if (commonBean.getCode() == 1) {
            // Removes the oldest pending draft from mList by object equality; this assumes replies
            // arrive in the order the deletes were sent.
            mList.remove(pendingDels.poll());
            myDraftRecycleAdapter.setDrafts(mList);
        } else {
            // On failure the head is still dropped, so the queue stays in step with the remaining
            // replies.
            pendingDels.poll();
            ToastHelper.show(commonBean.getMsg());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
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
