/*
 * Shows an order confirmation screen. On creation it sends the incoming "data" and "source_id"
 * extras to OrderRequest.verifyOrder, and the presenter answers through getOrderData with the
 * address, freight, total and goods, or through toError on failure. The address can be replaced by
 * one picked in SelectAddressActivity, which comes back through onActivityResult. Submitting does
 * nothing until a successful verify response has stored data, and is refused while no address is
 * shown; otherwise createOrder is sent and createData opens PaymentActivity. The address block's
 * visibility and addressId are the state that decides whether an order is created and with which
 * address.
 */
package com.selvivan.fanwan.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.OrderGoodsAdapter;
import com.selvivan.fanwan.model.AffirmOrderBean;
import com.selvivan.fanwan.model.CreateOrderBean;

import app.net.api.OrderRequest;
import app.base.BaseActivity;
import app.util.ToastHelper;
import app.view.OrderView;

import java.util.List;

public class AffirmOrderActivity extends BaseActivity implements OrderView,View.OnClickListener{
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_no_have)
    public TextView tvNoHave;
    @BindView(R.id.address_have)
    public RelativeLayout AddressHave;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.layout_address)
    public RelativeLayout layoutAddress;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    @BindView(R.id.tv_freight)
    public TextView tvFreight;
    @BindView(R.id.tv_total)
    public TextView tvTotal;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.et_msg)
    public EditText etMsg;
    private OrderRequest presenter;
    /**
     * Raw "data" extra, passed unchanged to both verifyOrder and createOrder.
     */
    private String mData;
    private String source_id;
    /**
     * Set only by a successful verify response; while it is null the submit button does nothing.
     */
    private AffirmOrderBean.DataBean data;
    /**
     * Filled from the verify response or from the address picker, and sent as text in createOrder.
     */
    private int addressId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_affirm_order;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mData = getIntent().getStringExtra("data");
        source_id = getIntent().getStringExtra("source_id");
        presenter = new OrderRequest(this);
        presenter.verifyOrder("1",source_id,mData);

        tvTitle.setText("确认订单");
        imgBack.setOnClickListener(this);
        layoutAddress.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    //回调请求参数
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the result code 2022 returned by the picker, not the request code 2021 used in
        // onClick.
        switch (resultCode){
            case 2022:
                String name = data.getStringExtra("name");
                String mobile = data.getStringExtra("mobile");
                String address = data.getStringExtra("address");
                // The id is -1 when the picker put none; this local shadows the field, hence the
                // this.addressId assignment below.
                int addressId = data.getIntExtra("addressId",-1);
                AddressHave.setVisibility(View.VISIBLE);
                tvNoHave.setVisibility(View.GONE);
                tvName.setText(name);;
                tvPhone.setText(mobile);
                tvAddress.setText(address);
                this.addressId = addressId;
                break;
        }

    }

    private void showGoods(List<AffirmOrderBean.DataBean.GoodsBean> goodsList){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        OrderGoodsAdapter adapter = new OrderGoodsAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setGoods(goodsList);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void getOrderData(AffirmOrderBean bean) {
        // Code 1 means success; any other code shows the server's message.
        if (bean.getCode() == 1){
            float a;
            data = bean.getData();
            // Without an address the placeholder is shown instead, and submit later reads this
            // visibility to refuse the order.
            if (data.getAddress() != null){
                addressId = data.getAddress().getId();
                AddressHave.setVisibility(View.VISIBLE);
                tvNoHave.setVisibility(View.GONE);
                tvName.setText(data.getAddress().getUsername());
                tvPhone.setText(data.getAddress().getMobile());
                tvAddress.setText(data.getAddress().getProvince()+data.getAddress().getAddress());
            }else {
                AddressHave.setVisibility(View.GONE);
                tvNoHave.setVisibility(View.VISIBLE);
            }
            // Zero freight shows a free-shipping label instead of a price.
            if (data.getExpress_price() == 0){
                tvFreight.setText("包邮");
            }else {
                // Amounts are divided by 100 before display, so stored prices are in hundredths of
                // the shown currency unit.
                a = (float) (data.getExpress_price()/100);
                tvFreight.setText("¥" + a);
            }
            // The same total fills both the total line and the amount-to-pay line.
            a = (float) (data.getTotal_price()/100);
            tvTotal.setText("¥ "+a);
            tvPrice.setText("实付款：¥ "+a);
            showGoods(data.getGoods());
        }else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void toError(String errorMsg) {
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.layout_address:
                Intent intent = new Intent(this,SelectAddressActivity.class);
                startActivityForResult(intent,2021);
                break;
            case R.id.tv_submit:
                // No verify result yet, because it is still loading or it failed, so nothing is
                // sent.
                if (data == null){
                    break;
                }
                // Visibility of the address block stands for having an address; getOrderData and
                // onActivityResult set it.
                if (AddressHave.getVisibility() != View.VISIBLE){
                    ToastHelper.showToastCentered("您还未添加收件地址，请点击添加收件地址");
                }else {
                    presenter.createOrder("1",source_id,addressId+"",mData,etMsg.getText().toString());
                }

                break;
        }
    }

    @Override
    public void createData(CreateOrderBean bean) {
        if (bean.getCode() == 1){
            CreateOrderBean.DataBean data = bean.getData();
            Intent intent = new Intent(this,PaymentActivity.class);
            // The created order's data reaches the payment screen as the extra named "data".
            intent.putExtra("data",data);
            startActivity(intent);
        }else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

}
