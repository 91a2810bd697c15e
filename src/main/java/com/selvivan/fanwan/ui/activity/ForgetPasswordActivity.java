/*
 * Lets a user reset a forgotten password by phone: request a verification code, enter it with the
 * new password twice, and submit. Clicks route through onClick to ForgetPasswordPresenter, whose
 * answers come back through toSendSafeCode and toResetPass, or toError on network failure. An
 * accepted code request starts a countdown that disables the code button and shows the seconds
 * left, and onDestroy cancels it. check() enforces the form rules before the reset call.
 */
package com.selvivan.fanwan.ui.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.SafeCodeBean;

import app.base.BaseActivity;
import app.net.api.ForgetPasswordPresenter;
import app.util.PasswordUtil;
import app.util.RegexUtil;
import app.util.ToastHelper;
import app.view.ForgetPasswordView;

public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener, ForgetPasswordView {

    @BindView(R.id.et_affirm_new_password)
    public EditText etAffirmNewPassword;

    @BindView(R.id.et_new_password)
    public EditText etNewPassword;

    @BindView(R.id.et_phone)
    public EditText etPhone;

    @BindView(R.id.et_safe_code)
    public EditText etSafeCode;

    @BindView(R.id.img_back)
    public ImageView imgBack;

    @BindView(R.id.img_pass)
    public ImageView imgPass;

    @BindView(R.id.img_pass1)
    public ImageView imgPass1;
    /**
     * Created in initView. All network calls go through it, and it reports back through the
     * ForgetPasswordView methods.
     */
    private ForgetPasswordPresenter presenter;

    @BindView(R.id.tv_complete)
    public TextView tvComplete;

    @BindView(R.id.tv_safe_code)
    public TextView tvSafeCode;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    // 60-second countdown before another verification code may be requested
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        // When the countdown ends, the code button becomes clickable again with its original
        // label.
        @Override
        public void onFinish() {
            ForgetPasswordActivity.this.tvSafeCode.setEnabled(true);
            ForgetPasswordActivity.this.tvSafeCode.setTextColor(getResources().getColor(R.color.text_color666));
            ForgetPasswordActivity.this.tvSafeCode.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Example: at 42500 ms left the label shows 42 seconds, because integer division drops
            // the fraction. The button is disabled again on every tick.
            ForgetPasswordActivity.this.tvSafeCode.setText((millisUntilFinished / 1000) + "秒后重发");
            ForgetPasswordActivity.this.tvSafeCode.setTextColor(getResources().getColor(R.color.text_color666));
            ForgetPasswordActivity.this.tvSafeCode.setEnabled(false);
        }
    };

    /**
     * Checks the form in order and stops at the first failure with a toast: phone format, code
     * present, new password present and well-formed, confirmation present and well-formed, then
     * both equal. Format checks trim the text but the equality test compares it as typed, so
     * entries differing only in trailing spaces can pass the format checks yet fail as unequal.
     */
    private boolean check() {
        if (!RegexUtil.isPhoneValid(this.etPhone.getText().toString().trim())) {
            ToastHelper.show("请输入正确的手机号");
            return false;
        }
        if (TextUtils.isEmpty(this.etSafeCode.getText().toString())) {
            ToastHelper.show("请输入验证码");
            return false;
        }
        if (TextUtils.isEmpty(this.etNewPassword.getText().toString())) {
            ToastHelper.show("请输入新密码");
            return false;
        }
        if (!RegexUtil.isPasswordValid(this.etNewPassword.getText().toString().trim())) {
            ToastHelper.show("密码格式不正确");
            return false;
        }
        if (TextUtils.isEmpty(this.etAffirmNewPassword.getText().toString())) {
            ToastHelper.show("请输入确认新密码");
            return false;
        }
        if (!RegexUtil.isPasswordValid(this.etAffirmNewPassword.getText().toString().trim())) {
            ToastHelper.show("密码格式不正确");
            return false;
        }
        if (!this.etNewPassword.getText().toString().equals(this.etAffirmNewPassword.getText().toString())) {
            ToastHelper.show("两次密码不一致");
            return false;
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks no longer write to tvSafeCode after the screen is gone.
        this.timer.cancel();
        super.onDestroy();
    }

    @Override
    public void initView() {
        this.tvTitle.setText("找回密码");
        this.imgBack.setOnClickListener(this);
        this.tvSafeCode.setOnClickListener(this);
        this.imgPass.setOnClickListener(this);
        this.imgPass1.setOnClickListener(this);
        this.tvComplete.setOnClickListener(this);
        this.presenter = new ForgetPasswordPresenter(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                return;
            case R.id.img_pass:
                // The selected state flips with each tap so the icon's state follows the
                // new-password field's visibility toggle.
                if (this.imgPass.isSelected()) {
                    this.imgPass.setSelected(false);
                } else {
                    this.imgPass.setSelected(true);
                }
                PasswordUtil.togglePasswordVisibility(this.etNewPassword);
                return;
            case R.id.img_pass1:
                if (this.imgPass1.isSelected()) {
                    this.imgPass1.setSelected(false);
                } else {
                    this.imgPass1.setSelected(true);
                }
                PasswordUtil.togglePasswordVisibility(this.etAffirmNewPassword);
                return;
            case R.id.tv_complete:
                if (check()) {
                    // Sends the trimmed phone, but the code and password as typed.
                    this.presenter.resetPassword(this.etPhone.getText().toString().trim(), this.etSafeCode.getText().toString(), this.etNewPassword.getText().toString());
                    return;
                }
                return;
            case R.id.tv_safe_code:
                // Only emptiness is checked here, not the phone format that check() uses. The
                // timer starts later, once the server accepts the request.
                if (!TextUtils.isEmpty(this.etPhone.getText().toString().trim())) {
                    this.presenter.sendSafeCode(this.etPhone.getText().toString().trim());
                    return;
                } else {
                    ToastHelper.show("请输入正确的手机号");
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void toError(String str) {
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void toResetPass(SafeCodeBean safeCodeBean) {
        // Both outcomes show the server's message, and only code 1 also closes the screen.
        if (safeCodeBean.getCode() == 1) {
            ToastHelper.show(safeCodeBean.getMsg());
            finish();
        } else {
            ToastHelper.show(safeCodeBean.getMsg());
        }
    }

    @Override
    public void toSendSafeCode(SafeCodeBean safeCodeBean) {
        // The countdown starts only on a code-1 answer, so a failed request leaves the button
        // usable.
        if (safeCodeBean.getCode() == 1) {
            this.timer.start();
        } else {
            ToastHelper.show(safeCodeBean.getMsg());
        }
    }
}
