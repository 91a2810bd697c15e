/*
 * Shows the user's course compilations as a paged vertical list with pull-to-refresh and
 * load-more, and opens a detail screen on tap. initView reads userId from the arguments, requests
 * page 1 through CourseSystemPresenter, then wires the refresh layout and the adapter. The
 * presenter answers through getData or toError. Every page fetched since the last refresh
 * accumulates in mList, which is also the list handed to the adapter, while page tracks the last
 * page asked for so that a failure can step it back.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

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
import com.selvivan.fanwan.adapter.SelectionAdapter;
import com.selvivan.fanwan.model.CourseSystemBean;
import com.selvivan.fanwan.ui.activity.CourseAggregateActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import shared.app.core.presenter.CourseSystemPresenter;
import app.util.ToastHelper;
import shared.app.core.view.CourseSystemView;

/**
 * 功能：我的合集
 */
public class MyCompilationsFragment extends BaseFragment implements CourseSystemView {

    @BindView(R.id.recyclerView)
    public RecyclerView rvListView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;

    private CourseSystemPresenter presenter;
    private SelectionAdapter selectionAdapter;
    private String userId;
    /**
     * Last page number requested; load-more raises it before asking, and getData or toError lower
     * it again on failure so the same page is asked for next time.
     */
    private int page = 1;
    private List<CourseSystemBean.DataBean> mList = new ArrayList<>();


    private void showCourse() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvListView.setLayoutManager(layoutManager);
        selectionAdapter = new SelectionAdapter(getContext());
        rvListView.setAdapter(selectionAdapter);
        selectionAdapter.setOnItemClickListener(new SelectionAdapter.SelectionItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), CourseAggregateActivity.class);
                intent.putExtra("activityType", 13);
                // position comes from the adapter but is looked up in mList, which works because
                // the adapter is given this same list in the same order.
                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);
            }
        });
    }


    @Override
    public void getData(CourseSystemBean courseSystemBean) {
        // Code 1 marks success. New items are appended rather than replacing, so page 2 lands
        // after page 1. The empty layout shows only when nothing at all has been loaded.
        if (courseSystemBean.getCode() == 1) {
            List<CourseSystemBean.DataBean> dataBeanList = courseSystemBean.getData();
            mList.addAll(dataBeanList);
            selectionAdapter.setItems(mList);
            if (mList.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            // On a failed response the counter steps back: a failed page 3 returns it to 2, so the
            // next load-more asks for 3 again. Page 1 is never lowered.
            if (page > 1) {
                page--;
            }
            ToastHelper.show(courseSystemBean.getMsg());
        }
    }


    public void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are cleared before the request so stale items vanish at once; the spinner
                // is closed right after sending, not when the response arrives.
                mList.clear();
                selectionAdapter.setItems(mList);
                page = 1;
                presenter.getCourseSystem("" + page, "", "" + userId);
                refreshLayout.finishRefresh(true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request. finishLoadMore runs immediately, so the
                // footer does not wait for getData.
                page++;
                presenter.getCourseSystem("" + page, "", "" + userId);
                refreshLayout.finishLoadMore(true);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_compilations;
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getString("userId");
        }

        // The first request goes out before showCourse creates the adapter, so getData relies on
        // the adapter existing by the time the presenter calls back.
        presenter = new CourseSystemPresenter(this);
        mList.clear();
        page = 1;
        presenter.getCourseSystem(page + "", "", userId + "");

        initRefreshLayout();

        showCourse();
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void toError(String message) {
        // Same step-back as a failed response in getData; the message argument is not shown, only
        // a fixed network-error text.
        if (page > 1) {
            page--;
        }
        ToastHelper.show("网络错误，请稍后再试");
    }
}
