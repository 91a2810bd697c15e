/*
 * Loads an existing delivery address from the intent, pre-fills the form with it, and sends the
 * edited values back through AddressPresenter. initView reads the "Data" extra into data and
 * copies four of its fields into the inputs. The save button runs check(), which stops at the
 * first failing field and shows a centered toast. Only when every field passes is changeAddress2
 * called with the action "set" and the record's id. The reply comes back in changeAddress: it
 * closes the screen on code 1 and otherwise shows the server message. The other AddressView
 * callbacks do nothing here.
 */
package com.selvivan.fanwan.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.GetAddressBean;

import app.base.BaseActivity;
import app.net.api.AddressPresenter;
import app.util.RegexUtil;
import app.util.ToastHelper;
import app.view.AddressView;

public class ChangeAddressActivity extends BaseActivity implements View.OnClickListener, AddressView {

    AddressPresenter presenter;
    /**
     * The record being edited, set in initView; its id tells the server which address to
     * overwrite.
     */
    private GetAddressBean.DataBean data;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_get_address)
    public EditText etGetAddress;
    @BindView(R.id.et_detail_address)
    public EditText etDetailAddress;

    @Override
    public void initData() {
        presenter = new AddressPresenter(this);
    }

    @Override
    public void initView() {
        imgBack.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        tvTitle.setText("修改地址");
        // The cast assumes the caller stored a GetAddressBean.DataBean under "Data". If the extra
        // is absent, getSerializableExtra returns null and the next line throws.
        data = (GetAddressBean.DataBean) getIntent().getSerializableExtra("Data");
        etName.setText(data.getUsername());
        etPhone.setText(data.getMobile());
        // The province value fills etGetAddress, and that text is sent back as the same argument
        // position on save.
        etGetAddress.setText(data.getProvince());
        etDetailAddress.setText(data.getAddress());
    }

    @Override
    public int getLayoutId() {
        // The add-address layout is reused, so the bound view ids match that screen.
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
                    // The id goes as a string. The phone is sent trimmed, as check() validated it;
                    // the other fields are sent as raw text.
                    presenter.changeAddress2("set",  data.getId()+"",etName.getText().toString(), etPhone.getText().toString().trim(), etGetAddress.getText().toString(), etDetailAddress.getText().toString());
                }
                break;
        }
    }

    /**
     * Returns true only if the name is non-blank, the trimmed phone passes RegexUtil.isValidPhone,
     * and both address fields are non-blank. The checks run in order, and the first failure toasts
     * and returns false. Because the text is trimmed first, input of only spaces counts as empty.
     */
    boolean check() {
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

    }

    @Override
    public void changeAddress(CommonBean bean) {
        // Code 1 is treated as success; any other code leaves the form open so the user can retry.
        if (bean.getCode()==1){
            finish();
        }else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void delAddress(CommonBean bean) {

    }

    @Override
    public void toError(String message) {
        // The presenter's message is ignored and a fixed network-error text is shown instead.
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }
}
