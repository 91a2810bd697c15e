/*
 * Loads one user's recommendation items a page at a time through MySimplePresenter, which reports
 * back through getData on success or toError on failure. initView reads the user id, requests page
 * 1, then wires pull-to-refresh and the list. Refresh resets to page 1 and load-more asks for the
 * next page. Each reply either appends items to mList or rolls the page counter back. Tapping an
 * item opens its detail screen.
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
import com.selvivan.fanwan.adapter.HomeInterestRecyclerAdapter;
import app.base.BaseFragment;
import com.selvivan.fanwan.model.NewHomeHotRecommendBean;
import com.selvivan.fanwan.presenter.MySimplePresenter;
import com.selvivan.fanwan.ui.activity.HourDetailsActivity;
import app.util.ToastHelper;
import com.selvivan.fanwan.view.MySimpleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one user's recommendation items, page by page, for the "userId" argument. Pages pile up in
 * mList until a pull-to-refresh or a new view clears it.
 */
public class MySimpleFragment extends BaseFragment implements MySimpleView {
    private MySimplePresenter presenter;
    private HomeInterestRecyclerAdapter homeInterestRecyclerAdapter;
    /**
     * Number of the last page requested, starting at 1. Load-more raises it before sending, and a
     * failed reply lowers it again.
     */
    private int page = 1;
    /**
     * Items from every page loaded so far, in order. Click positions index into this list, so it
     * must match what the adapter shows.
     */
    private List<NewHomeHotRecommendBean.DataBean> mList = new ArrayList<>();
    private String userId;
    @BindView(R.id.recyclerView)
    public RecyclerView rvListView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_simple;
    }

    @Override
    public void initData(Context context) {
    }

    /**
     * Sets up a vertical list with a new adapter. A tap opens HourDetailsActivity with
     * activityType 11 and the id of the tapped item in mList.
     */
    private void showRecommend() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvListView.setLayoutManager(layoutManager);
        homeInterestRecyclerAdapter = new HomeInterestRecyclerAdapter(getActivity());
        rvListView.setAdapter(homeInterestRecyclerAdapter);


        //添加事件监听器
        homeInterestRecyclerAdapter.setOnItemClickListener(new HomeInterestRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int positon) {
                Intent intent = new Intent(getContext(), HourDetailsActivity.class);
                intent.putExtra("activityType", 11);
                intent.putExtra("id", mList.get(positon).getId());
                startActivity(intent);
            }
        });

    }

    @Override
    public void getData(NewHomeHotRecommendBean data) {
        if (data.getCode() == 1) {
            List<NewHomeHotRecommendBean.DataBean> pageInfo = data.getData();
            mList.addAll(pageInfo);
            homeInterestRecyclerAdapter.setData(mList);
            if(mList.size() > 0){
                layoutEmpty.setVisibility(View.GONE);
            }else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            // Any other code rolls the counter back, so the next load-more asks for the same page
            // again. For example, a failed page 3 leaves page at 2, and the next scroll requests
            // 3. Page 1 is never lowered.
            if (page > 1) {
                page--;
            }
            ToastHelper.show(data.getMsg());
        }
    }

    public void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Old items are cleared first so page 1 is not appended after them.
                mList.clear();
                homeInterestRecyclerAdapter.setData(mList);
                page = 1;
                presenter.loadData(page + "", "", "get", userId);
                // The refresh indicator closes as soon as the request is sent. Items arrive later
                // through getData.
                refreshLayout.finishRefresh(true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before sending, so a failure in getData or toError can undo exactly
                // this step.
                page = page + 1;
                presenter.loadData(page + "", "", "get", userId);
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // userId stays null when the fragment has no arguments, and that null is passed to
            // every request.
            userId = bundle.getString("userId");
        }
        presenter = new MySimplePresenter(this);
        // Resets list and counter in case the fields still hold values from an earlier view of
        // this fragment.
        mList.clear();
        page = 1;
        presenter.loadData(page + "", "", "get", userId);

        initRefreshLayout();
        showRecommend();
    }

    @Override
    public void toError(String s) {
        if (page > 1) {
            page--;
        }
        ToastHelper.show("网络错误，请稍后再试");
    }
}
