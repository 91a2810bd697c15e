/*
 * Registers a new account from a phone number, an SMS verification code and a password, then signs
 * the user in to the push and chat services. Clicks go through onClick: the code button asks
 * LoginApi to send a code, and the next button validates the form with check before calling login.
 * LoginApi replies through the view callbacks. toSendSafeCode starts the 60-second resend
 * countdown on success, toRegister stores the session and opens MainActivity, and toError shows a
 * generic network message. The countdown is cancelled in onDestroy.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseActivity;
import app.chat.UserSigUtils;
import app.net.api.BehaviorApi;
import app.net.api.LoginApi;
import app.util.PrefsHelper;
import app.util.RegexUtil;
import app.util.ToastHelper;
import app.view.BehaviorView;
import app.view.RegisterView;

import butterknife.BindView;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.model.SafeCodeBean;

public class RegisterActivity extends BaseActivity implements View.OnClickListener, RegisterView, BehaviorView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_safe_code)
    public EditText etSafeCode;
    @BindView(R.id.tv_safe_code)
    public TextView tvSafeCode;
    @BindView(R.id.et_pass)
    public EditText etPass;
    @BindView(R.id.tv_next)
    public TextView tvNext;

    private LoginApi presenter;

    /**
     * Counts down 60 s in 1 s steps. While it runs, the code button is disabled and shows the
     * seconds left; for example, 42000 ms left shows 42 before the resend text. onFinish
     * re-enables the button with its original label.
     */
    private CountDownTimer timer = new CountDownTimer(60000L, 1000L) {

        @Override
        public void onFinish() {
            tvSafeCode.setEnabled(true);
            tvSafeCode.setTextColor(getResources().getColor(R.color.text_color666));
            tvSafeCode.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvSafeCode.setText((millisUntilFinished / 1000L) + "秒后重发");
            tvSafeCode.setTextColor(getResources().getColor(R.color.text_color666));
            tvSafeCode.setEnabled(false);
        }
    };

    @Override
    public void toError(String msg) {
        // Ignores msg and shows the same network error text for every failure.
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_safe_code:
                // Only an empty phone field is rejected here; the mobile number format is tested
                // only by check, before registering.
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastHelper.show("请输入正确的手机号");
                } else {
                    presenter.sendSafeCode(etPhone.getText().toString().trim());
                }
                break;
            case R.id.tv_next:
                if (check()) {
                    // check has already confirmed that the code field is not empty before it is
                    // parsed as an int. The password is sent untrimmed.
                    presenter.login(etPhone.getText().toString().trim(), Integer.parseInt(etSafeCode.getText().toString()), etPass.getText().toString());
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        tvTitle.setText("注册");
        imgBack.setOnClickListener(this);
        tvSafeCode.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        // LoginApi receives this activity as its view and calls back into toSendSafeCode,
        // toRegister and toError.
        presenter = new LoginApi(this);
        new BehaviorApi(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops onTick and onFinish from touching the views after the activity is
        // torn down.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Tests, in order, phone format, code present, password present and password format. The first
     * failing rule shows its toast and returns false. Password emptiness is tested on the raw
     * text, but its format on the trimmed text.
     */
    private boolean check() {
        if (!RegexUtil.isMobile(etPhone.getText().toString().trim())) {
            ToastHelper.show("请输入正确的手机号");
            return false;
        } else if (TextUtils.isEmpty(etSafeCode.getText().toString().trim())) {
            ToastHelper.show("请输入验证码");
            return false;
        } else if (TextUtils.isEmpty(etPass.getText().toString())) {
            ToastHelper.show("请输入密码");
            return false;
        } else if (!RegexUtil.isValidPassword(etPass.getText().toString().trim())) {
            ToastHelper.show("密码格式不正确");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void toSendSafeCode(SafeCodeBean bean) {
        // A code of 1 starts the countdown; any other code shows the server's message instead.
        if (bean.getCode() == 1) {
            timer.start();
        } else {
            ToastHelper.show(bean.getMsg());
        }
    }

    @Override
    public void toRegister(RegisterBean bean) {
        if (bean.getCode() == 1) {
            if (bean.getData() != null) {
                // On success with user data, this marks the app as no longer first-run, stores the
                // token and the user info object, and sends the stored un_token device token to
                // the server with the user's id.
                PrefsHelper.putBoolean2(this, "isFirst", false);
                PrefsHelper.putString2(MyApplication.appContext, "token", bean.getData().getUserinfo().getToken());
                PrefsHelper.putObject(MyApplication.appContext, "loginData", bean.getData().getUserinfo());
                String unToken = PrefsHelper.getString(MyApplication.appContext, "un_token", "");
                presenter.saveDeviceToken(unToken, "1", "" + bean.getData().getUserinfo().getId());
                // The push alias uses getId, while the chat login and its signature use
                // getUser_id.
                PushAgent.getInstance(RegisterActivity.this).setAlias("" + bean.getData().getUserinfo().getId(), "wx", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean b, String s) {
                        Log.i("TAG", "b:" + b + " s:" + s);
                    }
                });
                String userSig = UserSigUtils.genUserSig(bean.getData().getUserinfo().getUser_id() + "");
                TUIKit.login(bean.getData().getUserinfo().getUser_id() + "", userSig, new IUIKitCallBack() {
                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        Log.i("TAG", "errCode:" + errCode + " errMsg:" + errMsg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        Log.i("TAG---", "登录成功");
                    }
                });
            }

            // MainActivity opens for any success code, even when the response has no data and
            // nothing was stored.
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        } else {
            ToastHelper.show(bean.getMsg());
        }
    }

    @Override
    public void saveUMToken(CommentBean bean) {

    }

    @Override
    public void setBehavior(CommonBean bean) {

    }
}
