/*
 * Withdrawal confirmation screen. It shows the logged-in user's stored mobile number, requests an
 * SMS code for it through WithdrawPresenter, and submits the withdrawal together with that code.
 * The amount and openid come from the launching intent, and the amount is rescaled before
 * submission. A 60-second CountDownTimer field blocks repeat code requests after a successful
 * send, and onDestroy cancels it. On success the activity finishes and posts the string "close" on
 * the default EventBus.
 */
package com.selvivan.fanwan.ui.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.model.SafeCodeBean;

import app.base.BaseActivity;
import app.net.api.WithdrawPresenter;
import app.util.PrefsHelper;
import app.util.RegexUtil;
import app.util.ToastHelper;
import app.view.SubmitView;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现确认
 */
public class GetMoneyActivity extends BaseActivity implements View.OnClickListener, SubmitView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_phone)
    public TextView etPhone;
    @BindView(R.id.et_safe_code)
    public EditText etSafeCode;
    @BindView(R.id.tv_safe_code)
    public TextView tvSafeCode;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    /**
     * Read from preferences under "loginData" in initView; its mobile fills the phone field, so a
     * login must already be stored.
     */
    private RegisterBean.DataBean.UserinfoBean loginBean;
    private WithdrawPresenter presenter;
    private String price;
    /**
     * Passed unchanged to submitWithdraw.
     */
    private String openid;
    private String name;



    @Override
    public int getLayoutId() {
        return R.layout.activity_get_money;
    }

    @Override
    public void initData() {
    }


    @Override
    public void initView() {
        tvTitle.setText("提现确认");
        imgBack.setOnClickListener(this);
        tvSafeCode.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        presenter = new WithdrawPresenter(this);
        name = getIntent().getStringExtra("name");
        price = getIntent().getStringExtra("price");
        openid = getIntent().getStringExtra("openid");
        loginBean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(this, "loginData");
        // Appending "" turns whatever getMobile returns into text for the field.
        etPhone.setText(loginBean.getMobile() + "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_safe_code:
                // The stored number is still checked for format, so a number that fails the check
                // blocks both sending the code and submitting.
                boolean isVisable = RegexUtil.isMobile(etPhone.getText().toString().trim());
                if (!isVisable) {
                    ToastHelper.showToastCentered("请输入正确的手机号");
                    return;
                }
                presenter.sendWithdrawSmsCode(etPhone.getText().toString().trim());
                break;
            case R.id.tv_submit:
                if (check()) {
                    // Shifts the decimal point two places right and forces one fraction digit. For
                    // example, "12.34" becomes 1234 and then "1234.0", and "0.5" becomes "50.0".
                    // price must hold a decimal string or BigDecimal throws.
                    String s = new BigDecimal(price.trim()).movePointRight(2).setScale(1, RoundingMode.HALF_UP).toPlainString();
                    presenter.submitWithdraw("1", openid, s, etSafeCode.getText().toString());
                }
                break;

        }
    }

    /**
     * Returns false with a toast at the first rule that fails: phone format first, then a
     * non-blank code.
     */
    private boolean check() {
        boolean isVisable = RegexUtil.isMobile(etPhone.getText().toString().trim());
        if (!isVisable) {
            ToastHelper.showToastCentered("请输入正确的手机号");
            return false;
        }
        if (TextUtils.isEmpty(etSafeCode.getText().toString().trim())) {
            ToastHelper.showToastCentered("请输入验证码");
            return false;
        }
        return true;
    }

    @Override
    public void toError(String msg) {
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }

    @Override
    public void toSendSafeCode(SafeCodeBean bean) {
        if (bean.getCode() == 1) {
            // The countdown starts only after the server confirms the send, so a rejected request
            // leaves the button usable.
            timer.start();
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void toSubmit(CommonBean bean) {
        if (bean.getCode() == 1) {
            ToastHelper.showToastCentered("提现成功，预计2小时内到账");
            // finish does not end this method, so the close event is still posted to EventBus
            // subscribers.
            finish();
            EventBus.getDefault().post("close");
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled before the super call so that no tick touches the views after the activity is
        // destroyed.
        timer.cancel();
        super.onDestroy();
    }

    //验证码时间倒计时
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            tvSafeCode.setText(millisUntilFinished / 1000 + "秒后重发");
            tvSafeCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvSafeCode.setEnabled(true);
            tvSafeCode.setText("获取验证码");
        }
    };
}
