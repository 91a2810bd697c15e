/*
 * Shows a paged list of dynamic items in a RecyclerView with pull-to-refresh and load-more,
 * fetched through a DynamicRequest built with this fragment as its DynamicView. initView wires the
 * adapter, click routing, refresh layout and retry button, then asks for the first page.
 * getDynamicData appends each successful page to mList, and toError handles failures. mList is the
 * one list handed to the adapter, so refresh and retry clear it before fetching while load-more
 * adds to it. Every fetch here passes "0" as the second argument.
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

public class DynamicNextFragment extends BaseFragment implements DynamicView, BehaviorView {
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
    private SweetAlertDialog dialog;
    private DynamicRequest presenter;
    private List<DynamicBean.DataBean.ItemDataBean> data;
    private DynamicNextRecycleAdapter dynamicNextRecycleAdapter;
    /**
     * onItemClick reads the clicked item's id from this list by position, so it must hold the rows
     * the adapter was last given, in the same order.
     */
    private List<DynamicBean.DataBean.ItemDataBean> mList = new ArrayList<>();
    /**
     * Last page requested. Refresh and retry set it to 1, load-more raises it before fetching, and
     * toError lowers it again but never below 1; for example, a failed load-more of page 4 leaves
     * it at 3.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wen_da_next;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(View view) {
        dialog = new SweetAlertDialog(getActivity());
        // Sends behavior code "1007" with this fragment as the BehaviorView; setBehavior does
        // nothing with any reply.
        new BehaviorApi(this).reportBehavior("1007");
        dynamicNextRecycleAdapter = new DynamicNextRecycleAdapter(getContext());
        rvListView.setLayoutManager(new LinearLayoutManager(getContext()));
        rvListView.addItemDecoration(new SpacingItemDecoration(10));
        rvListView.setAdapter(dynamicNextRecycleAdapter);
        dynamicNextRecycleAdapter.setListener(new DynamicNextRecycleAdapter.OnDynamicClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), DynamicDetailsActivity.class);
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
        // Emptying mList first means the initial response is the only page in the list.
        mList.clear();
        presenter.fetchDynamicList("1", "0");
        initRefreshLayout();
        tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry starts over at page 1, and pushing the cleared list to the adapter removes
                // old rows before the new page arrives.
                dialog.show();
                NetWorkUtils.network(layoutNoNetwork);
                mList.clear();
                dynamicNextRecycleAdapter.setData(mList);
                page = 1;
                presenter.fetchDynamicList("1", "0");
            }
        });
    }

    @Override
    public void getDynamicData(DynamicBean dynamicBean) {
        // The dialog is closed for any response, but only code 1 touches the list, so any other
        // code leaves rows and visibility unchanged.
        dialog.dismiss();
        if (dynamicBean.getCode() == 1) {
            data = dynamicBean.getData().getData();
            mList.addAll(data);
            dynamicNextRecycleAdapter.setData(mList);
            // Visibility follows the accumulated mList rather than the new page, so an empty
            // load-more page keeps existing rows shown. An empty mList, as after a reset whose
            // page came back empty, shows layoutEmpty instead.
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
        // Undoes the load-more increment so the next load-more asks for the same page again.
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
                // finishRefresh is called right after fetchDynamicList returns rather than from
                // the result callbacks; the dialog stays up until getDynamicData or toError
                // dismisses it.
                presenter.fetchDynamicList(page + "", "0");
                refreshLayout.finishRefresh(true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Keeps mList, so the new page is appended after the loaded rows, and no dialog is
                // shown here.
                page = page + 1;
                presenter.fetchDynamicList(page + "", "0");
                refreshLayout.finishLoadMore(true);
            }
        });
    }
}
