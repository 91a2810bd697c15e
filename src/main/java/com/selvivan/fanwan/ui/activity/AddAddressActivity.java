/*
 * Creates a new delivery address using the inherited edit form, validation and presenter; save
 * sends an "add" request and the reply is handled exactly like an edit reply.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CommonBean;

/**
 * 新增收货地址：表单和校验与修改地址相同，保存成功后关闭
 */
public class AddAddressActivity extends ChangeAddressActivity {

    /**
     * Does not call the parent initView, so only the back and save views get listeners here.
     */
    @Override
    public void initView() {
        imgBack.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvTitle.setText("新增地址");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_save) {
            if (check()) {
                presenter.addAddress2("add", etName.getText().toString().trim(), etPhone.getText().toString().trim(), etGetAddress.getText().toString().trim(), etDetailAddress.getText().toString().trim());
            }
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void addAddress(CommonBean bean) {
        changeAddress(bean);
    }
}
