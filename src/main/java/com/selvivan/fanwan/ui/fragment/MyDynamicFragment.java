/*
 * Shows a paged list of entries fetched for a user id, with pull-to-refresh and load-more.
 * initView reads the user id, creates DynamicApi with this fragment as its view, requests page 1,
 * sets up the adapter and then the refresh layout. getMyDynamicData appends each returned page to
 * mList and hands the whole list to the adapter, while toError and non-success codes roll back the
 * page counter. Refresh clears mList and restarts at page 1; load-more advances the page by one.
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
import com.selvivan.fanwan.model.MyDynamicBean;
import com.selvivan.fanwan.ui.activity.DynamicDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.comment.DynamicAdapter;
import app.net.api.DynamicApi;
import app.base.BaseFragment;
import app.util.ToastHelper;
import app.view.MyDynamicView;
import app.ui.widget.GridSpaceItemDecoration;

public class MyDynamicFragment extends BaseFragment implements MyDynamicView {

    /**
     * 动态列表
     */
    @BindView(R.id.recyclerView)
    public RecyclerView rvListView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;
    private DynamicApi presenter;

    /**
     * Read from the arguments under "userId"; stays null when no arguments were set and is then
     * passed as is to every fetch.
     */
    private String userId;
    /**
     * Number of the last page requested, starting at 1, sent to the API as a string.
     */
    private int page = 1;
    private DynamicAdapter myDynamicRecycleAdapter;
    /**
     * Holds only the most recent page returned; mList accumulates every page loaded so far and is
     * what item clicks index into.
     */
    private List<MyDynamicBean.DataBean> data;
    private List<MyDynamicBean.DataBean> mList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_dynamic;
    }

    @Override
    public void initData(Context mContext) {


    }

    @Override
    public void toError(String error) {
        // Load-more increments page before requesting, so a failure undoes that step: failing on
        // page 3 leaves page at 2, and the next load-more asks for 3 again. Page 1 is never
        // lowered.
        if (page > 1) {
            page--;
        }
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }

    @Override
    public void getMyDynamicData(MyDynamicBean myDynamicBean) {

        // A code of 1 counts as success; any other code is handled like an error, with the
        // server's message shown.
        if (myDynamicBean.getCode() == 1) {
            data = myDynamicBean.getData();
            mList.addAll(data);
            // The empty view follows the accumulated list, so an empty later page does not bring
            // it back once earlier pages had items.
            if (mList.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);

            }
            myDynamicRecycleAdapter.setItems(mList);

        } else {
            if (page > 1) {
                page--;
            }
            ToastHelper.showToastCentered(myDynamicBean.getMsg());

        }
    }

    public void initRefreshLayout() {
        //设置下拉刷新样式
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(getContext()));
        //设置上拉加载样式
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mRefreshLayout.setEnableRefresh(true);
        //刷新监听回调接口
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the new request keeps page 1 from being appended after stale
                // items.
                mList.clear();
                myDynamicRecycleAdapter.setItems(mList);

                page = 1;
                presenter.fetchDynamic(page + "",userId);
                // The refresh indicator is closed right after the request is issued, not when its
                // result arrives.
                refreshLayout.finishRefresh(true);

            }
        });
        //加载更多监听回调接口
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                page++;
                presenter.fetchDynamic(page + "",userId);
                layout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getString("userId");
        }

        page = 1;
        mList.clear();
        presenter = new DynamicApi(this);
        presenter.fetchDynamic(page + "",userId);

        // 数据适配器
        myDynamicRecycleAdapter = new DynamicAdapter(getActivity());
        rvListView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adding the spacing decoration only when none exists keeps repeated setup from stacking
        // decorations.
        if (rvListView.getItemDecorationCount() == 0) {
            rvListView.addItemDecoration(new GridSpaceItemDecoration(2, 10, 10));
        }
        rvListView.setAdapter(myDynamicRecycleAdapter);
        myDynamicRecycleAdapter.setOnItemClickListener(new DynamicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), DynamicDetailsActivity.class);
                // position indexes mList, the same list last handed to the adapter, so it matches
                // the row shown.
                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);
            }
        });

        // Listeners are attached only after presenter and adapter exist, since both are used
        // inside them.
        initRefreshLayout();
    }


}
