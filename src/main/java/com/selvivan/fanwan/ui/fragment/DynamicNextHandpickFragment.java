/*
 * Loads and pages a list of dynamic items into a RecyclerView, with a progress dialog,
 * pull-to-refresh, load-more and a retry button on the no-network panel. initView shows the
 * dialog, builds the adapter and its click routes, creates a DynamicRequest with this fragment as
 * DynamicView, and requests page "1". Results come back through getDynamicData, which appends to
 * mList, or toError, which rolls page back. Refresh and retry clear mList and restart at page 1,
 * while load-more appends. Each fetch passes "1" as the second argument.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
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
import com.selvivan.fanwan.adapter.DynamicNextRecycleAdapter;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.DynamicBean;
import com.selvivan.fanwan.net.NetWorkUtils;
import com.selvivan.fanwan.ui.activity.DynamicDetailsActivity;
import com.selvivan.fanwan.ui.activity.HourDetailsActivity;
import com.selvivan.fanwan.ui.activity.MyHomepageActivity;
import com.selvivan.fanwan.widget.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.net.api.BehaviorApi;
import app.net.api.DynamicRequest;
import app.util.ToastHelper;
import app.view.BehaviorView;
import app.view.DynamicView;
import app.ui.widget.SpacingItemDecoration;

/**
 * description:精选
 */

public class DynamicNextHandpickFragment extends BaseFragment implements DynamicView, BehaviorView {
    @BindView(R.id.rv_listview)
    public RecyclerView rvListView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;
    @BindView(R.id.layout_no_network)
    public LinearLayout layoutNoNetwork;
    @BindView(R.id.tv_retry)
    public TextView tvRetry;
    private int tagId;
    private SweetAlertDialog dialog;
    private DynamicRequest presenter;
    private List<DynamicBean.DataBean.ItemDataBean> data;
    private DynamicNextRecycleAdapter dynamicNextRecycleAdapter;
    /**
     * Holds the items from every page loaded since the last reset. The adapter is given this list
     * and onItemClick indexes it by position, so both must agree on order.
     */
    private List<DynamicBean.DataBean.ItemDataBean> mList = new ArrayList<>();
    /**
     * page is the last page requested. Refresh resets it to 1, and load-more raises it by one
     * before each fetch; a failed request lowers it again.
     */
    private int page = 1, type;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wen_da_next;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(View view) {
        dialog= new SweetAlertDialog(getActivity());
        // The dialog is shown before the first fetch and closed in getDynamicData or toError.
        dialog.show();
        // Sends behavior code "1008" through a BehaviorApi bound to this fragment; setBehavior
        // ignores any reply.
        new BehaviorApi(this).reportBehavior("1008");
        dynamicNextRecycleAdapter = new DynamicNextRecycleAdapter(getContext());
        rvListView.setLayoutManager(new LinearLayoutManager(getContext()));
        rvListView.addItemDecoration(new SpacingItemDecoration(10));
        rvListView.setAdapter(dynamicNextRecycleAdapter);
        dynamicNextRecycleAdapter.setListener(new DynamicNextRecycleAdapter.OnDynamicClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), DynamicDetailsActivity.class);
                // A position outside mList would throw here, so the list must stay in step with
                // what the adapter shows.
                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onCourseClick(int id) {
                Intent intent = new Intent(getContext(), HourDetailsActivity.class);
                intent.putExtra("activityType", 22);
                intent.putExtra("id", id);
                startActivity(intent);
            }

            @Override
            public void onImgHeadClick(String toUserId) {
                Intent intent = new Intent(getContext(), MyHomepageActivity.class);
                intent.putExtra("userId", toUserId);
                startActivity(intent);
            }
        });
        presenter = new DynamicRequest(this);
        mList.clear();
        // mList is cleared first so the first response becomes the whole list, and page keeps its
        // initial value 1 to match.
        presenter.fetchDynamicList("1", "1");
        initRefreshLayout();
        tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();
                // Retry hands layoutNoNetwork to NetWorkUtils.network, then empties the adapter
                // and refetches page 1.
                NetWorkUtils.network(layoutNoNetwork);
                mList.clear();
                dynamicNextRecycleAdapter.setData(mList);
                page = 1;
                presenter.fetchDynamicList("1", "1");
            }
        });
    }

    @Override
    public void getDynamicData(DynamicBean dynamicBean) {
        dialog.dismiss();
        // Any code other than 1 only closes the dialog, leaving rows and panels as they were.
        if (dynamicBean.getCode() == 1) {
            data = dynamicBean.getData().getData();
            mList.addAll(data);
            dynamicNextRecycleAdapter.setData(mList);
            // Visibility follows the accumulated mList, so an empty load-more page keeps existing
            // rows shown, while an empty first page swaps the refresh layout for layoutEmpty.
            if(mList.size()>0){
                layoutEmpty.setVisibility(View.GONE);
                mRefreshLayout.setVisibility(View.VISIBLE);
            }else{
                layoutEmpty.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setBehavior(CommonBean commonBean) {

    }

    @Override
    public void toError(String s) {
        dialog.dismiss();
        // For example, a failed load-more of page 3 returns page to 2, so the next load-more
        // retries page 3.
        if (page > 1) {
            page = page - 1;
        }
        NetWorkUtils.network(layoutNoNetwork);
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }

    public void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                dialog.show();
                mList.clear();
                dynamicNextRecycleAdapter.setData(mList);
                page = 1;
                presenter.fetchDynamicList(page + "", "1");
                // Called right after fetchDynamicList returns rather than from the result
                // callbacks; the dialog covers the wait instead.
                refreshLayout.finishRefresh(true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No dialog and no clearing here: the next page is requested and appended to the
                // rows already loaded.
                page = page + 1;
                presenter.fetchDynamicList(page + "", "1");
                refreshLayout.finishLoadMore(true);
            }
        });
    }
}
