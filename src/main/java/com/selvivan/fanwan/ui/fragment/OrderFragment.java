/*
 * Shows one type of order as a paged list; the type comes from the "type" argument. initData
 * resets to page 1 and requests it, and each reply lands in getAllOrder, which appends to mList
 * and passes the whole list to the adapter. Pull-to-refresh clears and reloads page 1. Load-more
 * raises page and sets loadingMore, so a failed reply in getAllOrder or toError moves page back.
 * From the list, paying opens PaymentActivity with the order's sn and total; confirming calls
 * receiveOrder, and a successful reply in toAffirm reloads from page 1.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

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
import com.selvivan.fanwan.adapter.OrderRecyclerAdapter;
import com.selvivan.fanwan.model.AllOderBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.CreateOrderBean;
import com.selvivan.fanwan.ui.activity.OrderDetailActivity;
import com.selvivan.fanwan.ui.activity.PaymentActivity;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.net.api.OrderListPresenter;
import app.util.ToastHelper;
import app.view.AllOrderView;

public class OrderFragment extends BaseFragment implements AllOrderView {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    private OrderRecyclerAdapter orderRecyclerAdapter;
    private OrderListPresenter presenter;
    /**
     * Read from the "type" argument in initView, -1 when the key is absent, and sent as a string
     * with every list request.
     */
    private int type;
    /**
     * One-based page number; load-more raises it before the request, and a failed load-more lowers
     * it again.
     */
    private int page = 1;
    /**
     * True only while a load-more request is pending, so failure handlers know whether page must
     * be rolled back.
     */
    private boolean loadingMore;
    /**
     * Holds every page loaded so far; each success appends to it and hands this same list to the
     * adapter.
     */
    private List<AllOderBean.DataBean> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    private void showOrder() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        orderRecyclerAdapter = new OrderRecyclerAdapter(getActivity());
        recyclerView.setAdapter(orderRecyclerAdapter);
        orderRecyclerAdapter.setClickListener(new OrderRecyclerAdapter.OnOrderClickListener() {
            @Override
            public void onItemClick(int id) {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                // The id is sent as a string extra, so 42 becomes "42".
                intent.putExtra("id", id + "");
                startActivity(intent);
            }

            @Override
            public void onPaymentClick(int id, int type1) {
                // 1 opens the payment page, 2 confirms the order
                if (type1 == 1) {
                    Intent intent = new Intent(getActivity(), PaymentActivity.class);
                    // The payment screen pays by the order's sn and shows its total.
                    for (AllOderBean.DataBean order : mList) {
                        // Orders are matched by id among those loaded so far; with no match the
                        // activity still starts, just without a "data" extra.
                        if (order.getId() == id) {
                            intent.putExtra("data", new CreateOrderBean.DataBean(order.getSn(), order.getTotal_price() + ""));
                        }
                    }
                    startActivity(intent);
                } else if (type1 == 2) {
                    // Confirms receipt; the server's answer arrives in toAffirm.
                    presenter.receiveOrder(id + "");
                }

            }
        });

    }

    /**
     * Example: if the load-more for page 3 fails, page goes back to 2 and the next load-more asks
     * for 3 again; a failed refresh or initial load leaves page at 1.
     */
    @Override
    public void getAllOrder(AllOderBean bean) {
        if (bean.getCode() == 1) {
            loadingMore = false;
            List<AllOderBean.DataBean> data = bean.getData();
            // Pages are appended, not replaced, so every path that requests page 1 clears mList
            // first to avoid duplicates.
            mList.addAll(data);
            orderRecyclerAdapter.setOrders(mList);
        } else {
            if (loadingMore) {
                loadingMore = false;
                page--;
            }
            ToastHelper.showToastCentered(bean.getMsg());
        }

    }

    @Override
    public void initData(Context context) {
        // The presenter is created here, and every later request goes through this instance.
        presenter = new OrderListPresenter(this);
        page = 1;
        mList.clear();

        presenter.loadOrderList(type + "", page + "");

    }

    public void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The empty list is pushed to the adapter at once, so old orders disappear before
                // the new page arrives.
                mList.clear();
                orderRecyclerAdapter.setOrders(mList);
                page = 1;
                loadingMore = false;
                presenter.loadOrderList(type + "", page + "");
                // The refresh indicator is closed right after the request is sent, not when its
                // reply arrives.
                refreshLayout.finishRefresh(true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // page is raised before the request so it names the next page; the failure
                // handlers undo this.
                page++;
                loadingMore = true;
                presenter.loadOrderList(type + "", page + "");


                refreshLayout.finishLoadMore(true);
            }
        });
    }

    @Override
    public void initView(View view) {
        // getArguments() must not be null here; the fragment has to be created with an arguments
        // bundle.
        type = getArguments().getInt("type", -1);
        showOrder();
        initRefreshLayout();


    }

    /**
     * A successful confirmation reloads from page 1 so the confirmed order shows its new state;
     * otherwise the server's message is shown.
     */
    @Override
    public void toAffirm(CommonBean bean) {
        if (bean.getCode() == 1) {
            mList.clear();
            page = 1;
            loadingMore = false;
            presenter.loadOrderList(type + "", page + "");

        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    /**
     * Rolls back a pending load-more like a failed reply does, then shows a generic network-error
     * toast for any failed request.
     */
    @Override
    public void toError(String e) {
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }
}
