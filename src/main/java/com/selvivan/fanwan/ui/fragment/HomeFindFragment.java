/*
 * Shows a two-column staggered feed of dynamic posts with pull-to-refresh and load-more paging.
 * initView sets up the list, adapter and refresh layout, then requests page 1. DynamicRequest
 * answers through getDynamicData, which appends to mList, or through toError. mList is the single
 * backing list given to the adapter, and item clicks index into it, so it must stay in step with
 * what the adapter shows.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.HomeFindAdapter;
import com.selvivan.fanwan.model.DynamicBean;
import com.selvivan.fanwan.ui.activity.DynamicDetailsActivity;
import com.selvivan.fanwan.ui.activity.MyHomepageActivity;
import com.selvivan.fanwan.widget.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.net.api.DynamicRequest;
import app.util.ToastHelper;
import app.view.DynamicView;

public class HomeFindFragment extends BaseFragment implements DynamicView {
    @BindView(R.id.rv_listview)
    public RecyclerView rvListView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;

    private DynamicRequest presenter;
    private HomeFindAdapter homeFindAdapter;
    /**
     * Shown only by pull-to-refresh, and dismissed by both response callbacks.
     */
    private SweetAlertDialog dialog;
    /**
     * Last requested page, starting at 1, sent to the server as text.
     */
    private int page = 1;
    /**
     * Accumulates every loaded page; cleared before the first load and on each refresh.
     */
    private List<DynamicBean.DataBean.ItemDataBean> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_find;
    }

    @Override
    public void initView(View parent) {
        dialog = new SweetAlertDialog(getActivity());
        showFind();
        initRefreshLayout();
        presenter = new DynamicRequest(this);
        mList.clear();
        page = 1;
        presenter.fetchDynamicList(page + "", "0");
    }

    @Override
    public void initData(Context mContext) {

    }

    private void showFind() {
        // Two columns that scroll vertically.
        rvListView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        homeFindAdapter = new HomeFindAdapter(getContext());
        rvListView.setAdapter(homeFindAdapter);

        homeFindAdapter.setListener(new HomeFindAdapter.FindListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), DynamicDetailsActivity.class);
                // position indexes mList directly, which relies on the adapter showing mList in
                // the same order.
                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onImgHeadClick(String userId) {
                Intent intent = new Intent(getContext(), MyHomepageActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        });
    }


    @Override
    public void getDynamicData(DynamicBean bean) {
        dialog.dismiss();
        if (bean.getCode() == 1) {
            List<DynamicBean.DataBean.ItemDataBean> data = bean.getData().getData();
            // Appends rather than replaces, so refresh must clear mList first; the whole list is
            // then given to the adapter again.
            mList.addAll(data);
            homeFindAdapter.setItems(mList);
            // The empty layout depends on the total count, not on this page, so an empty later
            // page keeps the list visible.
            if (mList.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    public void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        //实现上拉加载更多
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                dialog.show();
                // Clearing and pushing the empty list to the adapter before the request keeps old
                // items from mixing with page 1 when it arrives.
                mList.clear();
                homeFindAdapter.setItems(mList);
                page = 1;
                presenter.fetchDynamicList(page + "", "0");
                // The header closes right after the request is sent, not when the response
                // arrives; the dialog covers the wait instead.
                refreshLayout.finishRefresh(true);//传入false表示刷新失败

            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request and undone in toError. After a failure, the
                // next load-more asks for the same page again.
                page = page + 1;
                presenter.fetchDynamicList(page + "", "0");
                // As with refresh, the footer closes as soon as the request is sent.
                refreshLayout.finishLoadMore(true);//传入false表示加载失败
            }
        });

    }


    @Override
    public void toError(String error) {
        dialog.dismiss();
        // Page 1 is never decremented, so a failed first load or refresh leaves page at 1.
        if (page > 1) {
            page = page - 1;
        }
        ToastHelper.showNetworkError();
    }
}
