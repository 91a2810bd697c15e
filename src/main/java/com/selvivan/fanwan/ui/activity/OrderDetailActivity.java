/*
 * Shows one order, whose id comes from the starting Intent, and lets the user act on it according
 * to its status. initView asks OrderPresenter for the detail. getOrderData fills in the address,
 * prices, express info and goods list, and keeps info so the two buttons can check the status. In
 * status 2 the blue button confirms receipt, after which the detail is reloaded. In status 1 the
 * gray button asks for confirmation and then cancels, after which the screen closes.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.OrderDetailGoodsAdapter;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.OrderDetailBean;

import java.util.List;

import app.util.DialogHelper;
import app.util.ToastHelper;
import app.net.api.OrderPresenter;
import app.base.BaseActivity;
import app.view.OrderDetailView;

public class OrderDetailActivity extends BaseActivity implements View.OnClickListener, OrderDetailView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_freight)
    public TextView tvFreight;
    @BindView(R.id.tv_total)
    public TextView tvTotal;
    @BindView(R.id.tv_order_number)
    public TextView tvOrderNumber;
    @BindView(R.id.tv_company)
    public TextView tvCompany;
    @BindView(R.id.tv_odd_numbers)
    public TextView tvOddNumbers;
    @BindView(R.id.tv_blue)
    public TextView tvBlue;
    @BindView(R.id.tv_gray)
    public TextView tvGray;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_price_top)
    public TextView tvPriceTop;
    @BindView(R.id.layout_praise)
    public RelativeLayout layoutPraise;
    @BindView(R.id.layout_company)
    public LinearLayout layoutCompany;
    @BindView(R.id.layout_odd_numbers)
    public LinearLayout layoutOddNumbers;
    @BindView(R.id.layout_bottom)
    public RelativeLayout layoutBottom;
    @BindView(R.id.view_1)
    public View view1;
    @BindView(R.id.view_2)
    public View view2;
    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initData() {

    }
    private OrderPresenter presenter;
    /**
     * Order id from the Intent extra "id", reused for every presenter call.
     */
    private String id;
    /**
     * Null until the first successful load, so button taps before that do nothing.
     */
    private OrderDetailBean.DataBean.InfoBean info;

    @Override
    public void initView() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        tvTitle.setText("订单详情");
        imgBack.setOnClickListener(this);
        tvBlue.setOnClickListener(this);
        tvGray.setOnClickListener(this);
        presenter = new OrderPresenter(this);
        presenter.loadOrderDetail(id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_blue:
                // Confirming receipt happens only in status 2 (awaiting receipt); in any other
                // status this tap has no effect.
                if(info != null && info.getOrder_status() ==2){
                    presenter.receiveOrder(id);
                }
                break;
            case R.id.tv_gray:
                if(info != null && info.getOrder_status() ==1){
                    // Cancelling happens only in status 1 and only after the dialog's positive
                    // button; the negative button does nothing further.
                    new DialogHelper().showNoContentDialog(this, "确定要取消订单吗？", new  DialogHelper.ActionCallback() {
                        @Override
                        public void positive() {
                            presenter.closeOrder(id);
                        }

                        @Override
                        public void negative() {

                        }
                    });
                }
                break;
                default:
                    break;
        }
    }

    @Override
    public void getOrderData(OrderDetailBean bean) {
        if(bean.getCode()==1){
            OrderDetailBean.DataBean data = bean.getData();
            info = data.getInfo();
            List<OrderDetailBean.DataBean.DetailBean> detail = bean.getData().getDetail();

            // When no address is returned, the name, phone and address views keep their earlier
            // text.
            if(data.getAddress()!=null){
                tvName.setText(data.getAddress().getUsername());
                tvPhone.setText(data.getAddress().getMobile());
                tvAddress.setText(data.getAddress().getProvince()+data.getAddress().getAddress());
            }
            // Prices arrive in hundredths, so 1250 shows as "¥12.5", and a freight of 0 shows the
            // free-shipping label instead.
            if(data.getInfo().getExpress_price()==0){
                tvFreight.setText("包邮");
            }else{
                float expressPrice = data.getInfo().getExpress_price()/100f;
                tvFreight.setText("¥"+expressPrice);
            }
            // Kept as a float so the same value can also fill the top price line for unpaid
            // orders.
            float totalPrice = data.getInfo().getTotal_price()/100f;
            tvTotal.setText("¥ "+totalPrice);
            tvOrderNumber.setText(data.getInfo().getSn());
            // The express rows and their two dividers show only when express data exists.
            if(data.getExpress()!=null){
                layoutCompany.setVisibility(View.VISIBLE);
                layoutOddNumbers.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                tvCompany.setText(data.getExpress().getExpress_name());
                tvOddNumbers.setText(data.getExpress().getExpress_sn());
            }else{
                layoutCompany.setVisibility(View.GONE);
                layoutOddNumbers.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
            }
            // These defaults are reset before the status branch, so a reload after a status change
            // does not keep the old buttons.
            layoutPraise.setVisibility(View.GONE);
            tvGray.setVisibility(View.GONE);
            layoutBottom.setVisibility(View.VISIBLE);
            //1待支付，2待收货，3已完成
            if(data.getInfo().getOrder_status()==1){
                layoutPraise.setVisibility(View.VISIBLE);
                tvPriceTop.setText("¥ "+totalPrice);
                layoutCompany.setVisibility(View.GONE);
                layoutOddNumbers.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                tvGray.setVisibility(View.VISIBLE);
                tvBlue.setText("付款");
                tvGray.setText("取消订单");
            }else if(data.getInfo().getOrder_status()==2){
                tvBlue.setText("确认收货");
            }else if(data.getInfo().getOrder_status()==3){
                // Completed orders hide the whole bottom bar, so neither button can be tapped.
                layoutBottom.setVisibility(View.GONE);
            }
            showGoods(detail);
        }else{
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void toCancelOrder(CommonBean bean) {
        if(bean.getCode()==1){
            finish();
        }else{
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void toAffirm(CommonBean bean) {
        if(bean.getCode()==1){
            // Reloading runs getOrderData again, so the buttons are redrawn for the new status.
            presenter.loadOrderDetail(id);
        }else{
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void toError(String error) {
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }

    /**
     * A new layout manager and adapter are set on each load, replacing the previous goods list.
     */
    private void showGoods(List<OrderDetailBean.DataBean.DetailBean> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        OrderDetailGoodsAdapter adapter = new OrderDetailGoodsAdapter( this);
        recyclerView.setAdapter(adapter);
        adapter.setDetails(list);
    }
}
