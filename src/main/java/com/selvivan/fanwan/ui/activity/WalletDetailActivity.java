/*
 * Shows the wallet log as an expandable list. initView sets the title and back button, then asks a
 * WalletPresenter to load the log, and the presenter answers through the WalletView callbacks
 * getData or toError. getData either fills the RecyclerView via showDetail or shows the empty
 * layout. Row clicks flip each entry's open flag in place.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.WalletDetailAdapter;
import com.selvivan.fanwan.model.WalletDetailBean;

import java.util.List;

import app.base.BaseActivity;
import app.net.api.WalletPresenter;
import app.util.ToastHelper;
import app.view.WalletView;

public class WalletDetailActivity extends BaseActivity implements WalletView {
    @BindView(R.id.img_back)
    public ImageView imgBack;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.layout_empty)
    public LinearLayout layoutEmpty;

    @Override
    public void getData(WalletDetailBean walletDetailBean) {
        // Only code 1 counts as success; any other code shows the server's message and leaves the
        // list as it was.
        if (walletDetailBean.getCode() == 1) {
            List<WalletDetailBean.DataBean> dataBeans = walletDetailBean.getData();
            if (dataBeans.size() > 0) {
                // The first entry is marked open before binding, so it shows expanded on arrival.
                dataBeans.get(0).setOpen(true);
                showDetail(dataBeans);
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }

        } else {
            ToastHelper.showToastCentered(walletDetailBean.getMsg());
        }
    }

    private void showDetail(List<WalletDetailBean.DataBean> dataBeans) {
        // Each call builds a new layout manager and adapter, so a later response replaces the list
        // instead of adding to it.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager1);
        WalletDetailAdapter detailAdapter = new WalletDetailAdapter(this);
        recyclerView.setAdapter(detailAdapter);
        detailAdapter.setDataList(dataBeans);
        detailAdapter.setItemClickListener(new WalletDetailAdapter.ItemClickListener() {
            @Override
            public void onItemClick(WalletDetailBean.DataBean dataBean) {
                // Only the clicked entry flips, so several entries can be open at once;
                // notifyDataSetChanged then rebinds every row to draw the new state.
                if (dataBean.isOpen()) {
                    dataBean.setOpen(false);
                } else {
                    dataBean.setOpen(true);
                }
                detailAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvTitle.setText("零钱明细");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WalletPresenter walletPresenter = new WalletPresenter(this);
        walletPresenter.loadWalletLog();
    }

    @Override
    public void toError(String msg) {
        // The message passed in is not shown; the user always sees the same fixed text.
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }
}
