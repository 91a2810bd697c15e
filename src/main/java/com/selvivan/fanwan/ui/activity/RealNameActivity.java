/*
 * Collects a name and an ID card number, checks that both are non-blank, and submits them through
 * CertificationApi, which reports back through the CommonDataView callbacks toError and getData.
 * initView must run before any click, because it wires the listeners and creates the presenter. A
 * result code of 1 closes the screen; otherwise the server's message, or a default failure toast,
 * is shown.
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

import app.base.BaseActivity;
import app.net.api.CertificationApi;
import app.util.ToastHelper;
import app.view.CommonDataView;

/**
 * 实名认证
 */
public class RealNameActivity extends BaseActivity implements View.OnClickListener, CommonDataView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_id_card)
    public EditText etIdCard;
    @BindView(R.id.tv_complete)
    public TextView tvComplete;

    private CertificationApi presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    public void initView() {
        imgBack.setOnClickListener(this);
        tvComplete.setOnClickListener(this);
        tvTitle.setText("实名认证");
        // The presenter is given this view so that its results come back through toError and
        // getData; onClick assumes it is already non-null.
        presenter = new CertificationApi(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_complete:
                if (check()) {
                    // The untrimmed text is sent, not the trimmed text that check() tested, so
                    // leading or trailing spaces reach the request.
                    presenter.certify(etName.getText().toString(), etIdCard.getText().toString());
                }
                break;
        }
    }

    /**
     * 判空
     */
    private boolean check() {
        // Trimming makes whitespace-only input count as empty; the name is checked first, so with
        // both fields blank only the name prompt appears.
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastHelper.showToastCentered("请填写您的姓名");
            return false;
        }
        if (TextUtils.isEmpty(etIdCard.getText().toString().trim())) {
            ToastHelper.showToastCentered("请填写您的身份证号");
            return false;
        }
        return true;
    }

    @Override
    public void toError(String e) {
        // The error string e is ignored, so every failure shows the same generic toast.
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }

    @Override
    public void getData(CommonBean s) {
        // Only code 1 counts as success; for example, code 0 with an empty msg shows the default
        // failure toast and the screen stays open.
        if (s.getCode() == 1) {
            ToastHelper.showToastCentered("认证成功");
            finish();
        } else {
            if (TextUtils.isEmpty(s.getMsg())) {
                ToastHelper.showToastCentered("认证失败");
            } else {
                ToastHelper.showToastCentered(s.getMsg());
            }
        }
    }
}
