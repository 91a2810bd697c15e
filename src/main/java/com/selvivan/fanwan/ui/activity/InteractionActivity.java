/*
 * Lists interaction notices page by page through a presenter that reports back via getData or
 * toError. initView reads the saved open time, requests page 1, and sets up the adapter and the
 * refresh layout. Every request sends the current page together with that time. Fetched notices
 * build up in mList, and the whole list is handed to the adapter after each result.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.InteractionAdapter;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.NoticeBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.net.api.InteractionPresenter;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.NoticeView;

/**
 * 互动通知
 */
public class InteractionActivity extends BaseActivity implements NoticeView {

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

    /**
     * One-based number of the last requested page. Refresh resets it to 1, load-more advances it,
     * and a failure steps it back.
     */
    private int page = 1;
    /**
     * Rows loaded so far across all pages. New pages are appended, and only pull-to-refresh
     * empties the list.
     */
    private List<NoticeBean.DataBean> mList = new ArrayList<>();
    private InteractionAdapter interactionAdapter;
    private InteractionPresenter presenter;
    private List<NoticeBean.DataBean> data;
    /**
     * The stored "app_open_time" preference, or "" when unset. It is sent unchanged with every
     * page request.
     */
    private String time;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice;
    }


    @Override
    public void initData() {

    }


    @Override
    public void getData(NoticeBean bean) {
        // Only code 1 counts as success. Any other code shows the server message and leaves the
        // list and page number untouched.
        if (bean.getCode() == 1) {
            data = bean.getData();
            // Pages are appended, so after two pages of 10 rows the list holds 20. The empty view
            // shows only when nothing at all has loaded.
            mList.addAll(data);
            if (mList.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            interactionAdapter.setBeans(mList);
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    public void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing the list and passing it to the adapter blanks the screen at once,
                // before the new page 1 arrives.
                mList.clear();
                interactionAdapter.setBeans(mList);
                page = 1;
                presenter.loadNotices(page + "", "1", "1", time);
                // The spinner closes right away instead of waiting for the response. Results
                // arrive later through getData.
                refreshlayout.finishRefresh(true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                presenter.loadNotices(page + "", "1", "1", time);
                refreshlayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void initView() {
        tvTitle.setText("互动通知");
        time = PrefsHelper.getString(MyApplication.appContext, "app_open_time", "");
        presenter = new InteractionPresenter(this);
        presenter.loadNotices("" + page, "1", "1", time);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        interactionAdapter = new InteractionAdapter(this);
        rvListView.setLayoutManager(new LinearLayoutManager(InteractionActivity.this));
        rvListView.setAdapter(interactionAdapter);
        interactionAdapter.setListener(new InteractionAdapter.InteractionItemClickListener() {
            @Override
            public void onItemClick(int type, int id) {
                // Only type 5 items open a detail screen, passing the item id. Clicks on other
                // types do nothing.
                if (type == 5) {
                    Intent intent = new Intent(InteractionActivity.this, DynamicDetailsActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                }
            }
        });
        initRefreshLayout();
    }

    @Override
    public void toError(String msg) {
        ToastHelper.showToastCentered("网络错误，请稍后再试");
        // Undoes the load-more increment so the next attempt asks for the same page. A failed
        // request for page 3 sets page back to 2, and the next load-more asks for 3 again. Page 1
        // is never lowered.
        if (page > 1) {
            page--;
        }
    }
}
