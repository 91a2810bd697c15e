/*
 * Shows a paged, vertically scrolling list of coupons of one type, read from the fragment
 * arguments, with pull-to-refresh and load-more. initView builds a CouponRequest with this
 * fragment as its CouponView and asks for page 1; answers come back through getData, failures
 * through toError. The page counter and the accumulated mList are shared by the refresh listeners
 * and those callbacks. Refresh resets to page 1 and clears the list. Load-more raises the page
 * before asking. A failed answer takes that raise back, so the next load-more asks for the same
 * page again.
 */
package com.selvivan.fanwan.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.DiscountCouponAdapter;
import com.selvivan.fanwan.model.DiscountCouponBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.net.api.CouponRequest;
import app.util.ToastHelper;
import app.view.CouponView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class DiscountCouponFragment extends BaseFragment implements CouponView {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;

    private DiscountCouponAdapter adapter;
    private List<DiscountCouponBean.DataBean> data;
    private List<DiscountCouponBean.DataBean> mList = new ArrayList<>();
    private CouponRequest presenter;
    private int type;
    private int page=1;



    @Override
    public void initView(View view) {
        // With no "type" argument the value is -1, and it is then sent as the string "-1".
        type = getArguments().getInt("type", -1);

        presenter = new CouponRequest(this);
        mList.clear();
        page = 1;
        // Both values go out as strings, so type 2 on the first page sends "2" and "1".
        presenter.fetchCoupons(type + "", page + "");
        showTicket();
        initRefreshLayout();

    }

    private void showTicket() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new DiscountCouponAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // A tap on a coupon's explain control flips that bean's open flag and redraws the whole
        // list, so the adapter can show or hide its details.
        adapter.setListener(new DiscountCouponAdapter.OnExplainClickListener() {
            @Override
            public void onExplainClick(DiscountCouponBean.DataBean bean) {
                if (bean.isOpen()) {
                    bean.setOpen(false);
                } else {
                    bean.setOpen(true);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void getData(DiscountCouponBean discountCouponBean) {
        // Code 1 is the only success case; any other code is treated as a failed page.
        if (discountCouponBean.getCode() == 1) {
            data = discountCouponBean.getData();
            // Pages pile up in mList until a refresh or a new view clears it, so each load-more
            // page goes after the earlier ones.
            mList.addAll(data);
            // The empty layout shows only when no page has returned any item.
            adapter.setCoupons(mList);
            if (mList.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }

        } else {
            // Only a load-more page is rolled back. If load-more took the page from 3 to 4 and
            // that page fails, the page returns to 3, while a failed first page stays at 1.
            if (page > 1) {
                page--;
            }
            ToastHelper.showToastCentered(discountCouponBean.getMsg());
        }

    }

    @Override
    public void toError(String msg) {
        if (page > 1) {
            page--;
        }
        ToastHelper.showNetworkError();
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discount_coupon;
    }

    public void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new WaterDropHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mRefreshLayout.setEnableRefresh(true);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshController) {
                // The list is cleared before page 1 is fetched, so the fresh page replaces the old
                // items rather than being appended after them.
                mList.clear();
                adapter.setCoupons(mList);
                page = 1;
                presenter.fetchCoupons(type + "", page + "");
                // The spinner is closed as soon as the request is sent, not when its answer
                // arrives.
                refreshController.finishRefresh(true);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshController) {
                // The page is raised before the request, which is why the failure paths lower it
                // again.
                page++;
                presenter.fetchCoupons(type + "", page + "");
                refreshController.finishLoadMore(true);

            }
        });

    }

}
