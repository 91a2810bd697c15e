package com.selvivan.fanwan.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.GetAddressBean;

import app.base.BaseActivity;
import app.net.api.AddressPresenter;
import app.util.RegexUtil;
import app.util.ToastHelper;
import app.view.AddressView;

/**
 * 新增收货地址，保存成功后关闭
 */
public class AddAddressActivity extends BaseActivity implements View.OnClickListener, AddressView {

    private AddressPresenter presenter;
    public ImageView imgBack;
    public TextView tvTitle;
    public TextView tvSave;
    public EditText etName;
    public EditText etPhone;
    public EditText etGetAddress;
    public EditText etDetailAddress;

    @Override
    public void initData() {
        presenter = new AddressPresenter(this);
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.tv_title);
        tvSave = findViewById(R.id.tv_save);
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        etGetAddress = findViewById(R.id.et_get_address);
        etDetailAddress = findViewById(R.id.et_detail_address);
        imgBack.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvTitle.setText("新增地址");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_save:
                if (check()) {
                    presenter.addAddress2("add", etName.getText().toString().trim(), etPhone.getText().toString().trim(), etGetAddress.getText().toString().trim(), etDetailAddress.getText().toString().trim());
                }
                break;
        }
    }

    private boolean check() {
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastHelper.showToastCentered("请输入收件人姓名");
            return false;
        }

        if (!RegexUtil.isValidPhone(etPhone.getText().toString().trim())) {
            ToastHelper.showToastCentered("请输入正确的手机号");
            return false;
        }

        if (TextUtils.isEmpty(etDetailAddress.getText().toString().trim())) {
            ToastHelper.showToastCentered("请输入收件地址");
            return false;
        }

        if (TextUtils.isEmpty(etGetAddress.getText().toString().trim())) {
            ToastHelper.showToastCentered("请输入详细地址");
            return false;
        }
        return true;
    }

    @Override
    public void getAddress(GetAddressBean bean) {

    }

    @Override
    public void addAddress(CommonBean bean) {
        if (bean.getCode()==1){
            finish();
        }else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void changeAddress(CommonBean bean) {

    }

    @Override
    public void delAddress(CommonBean bean) {

    }

    @Override
    public void toError(String message) {
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }
}
