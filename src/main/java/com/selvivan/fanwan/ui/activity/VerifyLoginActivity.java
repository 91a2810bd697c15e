/*
 * Logs a user in with a phone number and an SMS code, reusing the parent screen's form fields and
 * its post-login handling. initView fills the inherited fields from this layout, calls the
 * parent's initView, then wires the extra controls: switching to password login, WeChat login, the
 * agreement checkbox and two agreement pages. The login button sends phone and code only when
 * check passes, and the reply goes to the inherited bingdingPhone.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.RegisterBean;

import app.net.api.UserLoginPresenter;
import app.util.RegexUtil;
import app.util.ToastHelper;
import app.view.UserView;
import lib.app.core.utils.WxLoginUtils;

/**
 * 验证码登录：未登录时各页面打开这里（TokenInterceptor 经 ARouter 路径 /app/VerifyLoginActivity
 * 打开）。表单与绑定手机号相同，登录成功后的步骤（保存 token 和用户信息、推送、IM、标签）
 * 由 LoginBindingActivity 完成并关闭
 */
@Route(path = "/app/VerifyLoginActivity")
public class VerifyLoginActivity extends LoginBindingActivity implements UserView {
    public TextView tvSwitchover;
    public ImageView imgWX;
    public ImageButton imgAgree;
    public TextView tvUser;
    public TextView tvPaction;

    private UserLoginPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_login;
    }

    @Override
    public boolean isOpenButterKnife() {
        return false;
    }

    @Override
    public void initView() {
        // These inherited fields are filled from this layout before super.initView is called; the
        // close icon takes the back field and the login button the binding field.
        imgBack = findViewById(R.id.img_close);
        etPhone = findViewById(R.id.et_phone);
        etSafeCode = findViewById(R.id.et_safe_code);
        tvSafeCode = findViewById(R.id.tv_safe_code);
        tvBinding = findViewById(R.id.tv_login);
        super.initView();
        tvSwitchover = findViewById(R.id.tv_switchover);
        imgWX = findViewById(R.id.img_wx);
        imgAgree = findViewById(R.id.img_agree);
        tvUser = findViewById(R.id.tv_user);
        tvPaction = findViewById(R.id.tv_paction);
        tvSwitchover.setOnClickListener(this);
        imgWX.setOnClickListener(this);
        imgAgree.setOnClickListener(this);
        tvUser.setOnClickListener(this);
        tvPaction.setOnClickListener(this);
        presenter = new UserLoginPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                finish();
                break;
            // The code is requested only for a number that passes RegexUtil.isMobile; otherwise a
            // toast asks for a valid number.
            case R.id.tv_safe_code:
                if (RegexUtil.isMobile(etPhone.getText().toString().trim())) {
                    presenter.sendLoginSmsCode(etPhone.getText().toString().trim());
                } else {
                    ToastHelper.showToastCentered("请输入正确的手机号");
                }
                break;
            case R.id.tv_login:
                if (check()) {
                    presenter.loginWithMobile(etPhone.getText().toString().trim(), etSafeCode.getText().toString().trim());
                }
                break;
            case R.id.tv_switchover:
                //密码登录
                finish();
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.img_wx:
                WxLoginUtils.login();
                break;
            case R.id.img_agree:
                // The selected state is the agreement flag that check reads.
                imgAgree.setSelected(!imgAgree.isSelected());
                break;
            case R.id.tv_user:
                // The agreement pages open in HtmlActivity with no title extra, so the header
                // takes the page's own title.
                Intent intent = new Intent(this, HtmlActivity.class);
                intent.putExtra("url", "http://portal.example/index/agreement/agreement");
                startActivity(intent);
                break;
            case R.id.tv_paction:
                Intent intent2 = new Intent(this, HtmlActivity.class);
                intent2.putExtra("url", "http://portal.example/index/agreement/privacyagreement");
                startActivity(intent2);
                break;
        }
    }

    /**
     * Checks in order and stops at the first failure: valid phone, then a non-empty code, then
     * agreement accepted, each with its own toast. For example, a valid phone with an empty code
     * shows the code prompt and never looks at the agreement.
     */
    private boolean check() {
        if (!RegexUtil.isMobile(etPhone.getText().toString().trim())) {
            ToastHelper.showToastCentered("请输入正确的手机号");
            return false;
        } else if (TextUtils.isEmpty(etSafeCode.getText().toString().trim())) {
            ToastHelper.showToastCentered("请输入验证码");
            return false;
        } else if (!imgAgree.isSelected()) {
            ToastHelper.showToastCentered("请先阅读并同意《用户协议》和《隐私协议》");
            return false;
        }
        return true;
    }

    @Override
    public void toLogin(RegisterBean bean) {
        bingdingPhone(bean);
    }
}
