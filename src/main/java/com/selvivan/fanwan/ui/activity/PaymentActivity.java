/*
 * Pays for an order created earlier: the order arrives as a serializable "data" extra, its total
 * is shown in yuan, and the pay button asks PayPresenter for a WeChat payment by order number.
 * Request failures arrive through toPaymentWX or toError; the payment outcome comes later as an
 * Integer posted on the default EventBus, and success closes the screen. Registration happens in
 * initView and is undone in onDestroy.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.AffirmOrderBean;
import com.selvivan.fanwan.model.CreateOrderBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.base.BaseActivity;
import app.net.api.PayPresenter;
import app.util.ToastHelper;
import app.view.PaymentView;

/**
 * 支付：extra "data" 为下单返回的订单，微信支付结果由 WXPayEntryActivity 经 EventBus 发回
 */
public class PaymentActivity extends BaseActivity implements PaymentView, View.OnClickListener {
    public ImageView imgBack;
    public TextView tvTitle;
    public TextView tvPrice;
    public TextView tvPay;

    private PayPresenter presenter;
    private CreateOrderBean.DataBean data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment;
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.tv_title);
        tvPrice = findViewById(R.id.tv_price);
        tvPay = findViewById(R.id.tv_pay);
        tvTitle.setText("支付订单");
        imgBack.setOnClickListener(this);
        tvPay.setOnClickListener(this);
        presenter = new PayPresenter(this);
        // Null when the extra is missing; then no price is shown and the pay button does nothing.
        data = (CreateOrderBean.DataBean) getIntent().getSerializableExtra("data");
        if (data != null) {
            //价格单位为分
            tvPrice.setText("￥" + Integer.parseInt(data.getTotal_price()) / 100.00f);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_pay:
                if (data != null) {
                    presenter.payWithWeChat(data.getSn(), "wechat");
                }
                break;
        }
    }

    @Override
    public void toPaymentWX(AffirmOrderBean bean) {
        // Only failures are shown here; a code of 1 shows nothing and the screen stays open until
        // the result event.
        if (bean.getCode() != 1) {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    //微信支付结果，0 为成功
    @Subscribe
    public void onPayResult(Integer errCode) {
        if (errCode == 0) {
            finish();
        }
    }

    @Override
    public void toError(String errorMsg) {
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
