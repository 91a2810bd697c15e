/*
 * Verifies the phone number already bound to the logged-in account before the user may bind a new
 * phone or change the password. The number comes from the saved login data and is sent, as
 * displayed, to SafeCodePresenter both to request a code and to check the typed one. A successful
 * send starts a 60-second countdown on the request button. A successful check opens the screen
 * chosen by the activityType extra.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.model.SafeCodeBean;

import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.SafeCodeView;
import app.shared.core.presenter.SafeCodePresenter;
import app.base.BaseActivity;

/**
 * @描述 验证已绑定手机的界面
 */
public class VerifyBindingActivity extends BaseActivity implements View.OnClickListener, SafeCodeView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.et_safe_code)
    public EditText etSafeCode;
    @BindView(R.id.tv_safe_code)
    public TextView tvSafeCode;
    @BindView(R.id.tv_next)
    public TextView tvNext;
    /**
     * From the activityType extra: 1 leads to phone binding, 2 to password change, and -1 when the
     * extra is absent.
     */
    private int type;
    private SafeCodePresenter presenter;
    private RegisterBean.DataBean.UserinfoBean loginBean;
    //验证码计时倒计时
    private CountDownTimer timer = new CountDownTimer(60000,1000) {
        @Override
        public void onTick(long l) {
            tvSafeCode.setText((l/1000)+"秒后重发");
            tvSafeCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvSafeCode.setEnabled(true);
            tvSafeCode.setText("获取验证码");
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify_binding;
    }

    @Override
    public void initView() {
        tvTitle.setText("验证已绑定手机");
        imgBack.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvSafeCode.setOnClickListener(this);
        type = getIntent().getIntExtra("activityType", -1);
        presenter = new SafeCodePresenter(this);
        // The saved login object supplies the number that is shown here and later sent with both
        // requests.
        loginBean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(this, "loginData");
        tvPhone.setText(loginBean.getMobile());
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the ticks from touching this screen's views after it is destroyed.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_next:
                // Only a non-blank code is sent, and it is trimmed first; the phone number is
                // taken from the displayed text.
                if (TextUtils.isEmpty(etSafeCode.getText().toString().trim())){
                    ToastHelper.showToastCentered("请输入验证码");
                }else{
                    presenter.checkSafeCode(tvPhone.getText().toString(),etSafeCode.getText().toString().trim());
                }
                break;
            case R.id.tv_safe_code:
                //获取验证码
                presenter.sendSafeCode(tvPhone.getText().toString());
                break;
        }
    }

    @Override
    public void toSendSafeCode(SafeCodeBean bean) {
        //发送验证码
        if (bean.getCode() == 1){
            timer.start();
        }else{
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void checkSafeCode(SafeCodeBean bean) {
        // On success, type values other than 1 or 2 open nothing, and this screen stays open in
        // every case.
        if (bean.getCode() == 1){
            //请求成功
            if (type == 1){
                //绑定手机
                startActivity(new Intent(this,BindingPhoneActivity.class));
            }else if (type == 2){
                //修改密码
                startActivity(new Intent(this,ChangePasswordActivity.class));
            }
        }else{
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void toError(String msg) {
        // Every failure shows the same fixed message; msg is ignored and the countdown is left
        // untouched.
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }
}
