/*
 * Shows one user's videos in a two-column grid, fetched page by page through MyVideoPresenter for
 * the "userId" argument. Replies come back through getMyVideoData or toError. Pages pile up in
 * mList until pull-to-refresh clears it, and load-more requests the next page. A failed reply
 * rolls the page counter back so the same page is requested again.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.MyVideoRecycleAdapter;
import app.base.BaseFragment;
import com.selvivan.fanwan.model.MyVideoBean;
import com.selvivan.fanwan.presenter.MyVideoPresenter;
import app.util.ToastHelper;
import com.selvivan.fanwan.view.MyVideoView;
import app.ui.widget.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyVideoFragment extends BaseFragment implements MyVideoView {
    /**
     * Last page requested, starting at 1. It is raised before a load-more request and lowered
     * again on failure.
     */
    private int page = 1;
    private MyVideoPresenter presenter;
    /**
     * All videos loaded so far, across pages. This whole list is what the adapter receives.
     */
    private List<MyVideoBean.DataBean> mList = new ArrayList<>();
    /**
     * Holds only the most recent page's items, not the running total.
     */
    private List<MyVideoBean.DataBean> data;
    private MyVideoRecycleAdapter myVideoRecycleAdapter;
    @BindView(R.id.rv_listview)
    public RecyclerView rvListView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;
    private String userId;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_video;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void getMyVideoData(MyVideoBean data) {
        // A code of 1 counts as success. The page is appended, and the empty view shows only when
        // no videos exist across all pages.
        if (data.getCode() == 1) {
            this.data = data.getData();
            mList.addAll(this.data);
            if(mList.size() > 0){
                layoutEmpty.setVisibility(View.GONE);
            }else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            myVideoRecycleAdapter.setVideos(mList);
        } else {
            // On failure the counter steps back so the next load-more retries the same page. A
            // failed page 2 returns page to 1.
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

                 mList.clear();
                 // The adapter gets the cleared list before page 1 is requested, so old videos
                 // disappear at once.
                 myVideoRecycleAdapter.setVideos(mList);

                page = 1;
                presenter.loadData(page + "", userId);
                // The indicator closes right after sending, before the reply.
                refreshLayout.finishRefresh(true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                presenter.loadData(page + "", userId);
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getString("userId");
        }
        // Resets paging in case the fields kept values from an earlier view of this fragment.
        page = 1;
        mList.clear();
        myVideoRecycleAdapter = new MyVideoRecycleAdapter(getContext());
        rvListView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Spacing is added only when none is attached, so repeated setup does not stack gaps.
        if (rvListView.getItemDecorationCount() == 0) {
            rvListView.addItemDecoration(new GridSpaceItemDecoration(2, 20, 20));
        }
        rvListView.setAdapter(myVideoRecycleAdapter);
        presenter = new MyVideoPresenter(this);
        presenter.loadData(page + "", userId);

        initRefreshLayout();

    }

    @Override
    public void toError(String s) {
        if (page > 1) {
            page--;
        }
        ToastHelper.show("网络错误，请稍后再试");
    }
}
