package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.comm.GlobalVariable;
import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.GetUserDataBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.model.SafeCodeBean;
import com.selvivan.fanwan.model.VisitorBean;

import app.base.BaseActivity;
import app.chat.UserSigUtils;
import app.net.api.UserPresenter2;
import app.util.PrefsHelper;
import app.util.RegexUtil;
import app.util.ToastHelper;
import app.view.UserView;
import lib.app.core.utils.WxLoginUtils;

/**
 * 验证码登录：未登录时各页面打开这里（TokenInterceptor 经 ARouter 路径 /app/VerifyLoginActivity
 * 打开），登录成功后保存 token 和用户信息并关闭
 */
@Route(path = "/app/VerifyLoginActivity")
public class VerifyLoginActivity extends BaseActivity implements View.OnClickListener, UserView {
    public ImageView imgClose;
    public EditText etPhone;
    public EditText etSafeCode;
    public TextView tvSafeCode;
    public TextView tvLogin;
    public TextView tvSwitchover;
    public ImageView imgWX;
    public ImageButton imgAgree;
    public TextView tvUser;
    public TextView tvPaction;

    private UserPresenter2 presenter;

    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvSafeCode.setText((millisUntilFinished / 1000) + "秒后重发");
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
        return R.layout.activity_verify_login;
    }

    @Override
    public void initView() {
        imgClose = findViewById(R.id.img_close);
        etPhone = findViewById(R.id.et_phone);
        etSafeCode = findViewById(R.id.et_safe_code);
        tvSafeCode = findViewById(R.id.tv_safe_code);
        tvLogin = findViewById(R.id.tv_login);
        tvSwitchover = findViewById(R.id.tv_switchover);
        imgWX = findViewById(R.id.img_wx);
        imgAgree = findViewById(R.id.img_agree);
        tvUser = findViewById(R.id.tv_user);
        tvPaction = findViewById(R.id.tv_paction);
        imgClose.setOnClickListener(this);
        tvSafeCode.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        tvSwitchover.setOnClickListener(this);
        imgWX.setOnClickListener(this);
        imgAgree.setOnClickListener(this);
        tvUser.setOnClickListener(this);
        tvPaction.setOnClickListener(this);
        presenter = new UserPresenter2(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                finish();
                break;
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
                imgAgree.setSelected(!imgAgree.isSelected());
                break;
            case R.id.tv_user:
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
    public void toSendSafeCode(SafeCodeBean bean) {
        if (bean.getCode() == 1) {
            timer.start();
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void toLogin(RegisterBean bean) {
        if (bean.getCode() == 1) {
            if (bean.getData() != null) {
                PrefsHelper.putBoolean2(this, "isFirst", false);
                PrefsHelper.putString2(MyApplication.appContext, "token", bean.getData().getUserinfo().getToken());
                PrefsHelper.putObject(MyApplication.appContext, "loginData", bean.getData().getUserinfo());
                String unToken = PrefsHelper.getString(MyApplication.appContext, "un_token", "");
                presenter.uploadDeviceToken(unToken, "1", "" + bean.getData().getUserinfo().getId());
                PushAgent.getInstance(this).setAlias("" + bean.getData().getUserinfo().getId(), "wx", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean b, String s) {
                        Log.i("TAG", "b:" + b + " s:" + s);
                    }
                });
                String userSign = UserSigUtils.genUserSig("" + bean.getData().getUserinfo().getUser_id());
                TUIKit.login("" + bean.getData().getUserinfo().getUser_id(), userSign, new IUIKitCallBack() {
                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        Log.i("TAG", "errCode:" + errCode + " errMsg:" + errMsg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        Log.i("TAG---", "登录成功");
                    }
                });
                presenter.loadUserMaterial();
            } else {
                finish();
            }
            GlobalVariable.isHomeRefresh = true;
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void getUserData(GetUserDataBean bean) {
        if (bean.getCode() == 1 && bean.getData() != null) {
            //保存用户选择的标签
            if (!TextUtils.isEmpty(bean.getData().getCate_ids_scope())) {
                PrefsHelper.putString2(MyApplication.appContext, "uer_tags_ids", bean.getData().getCate_ids_scope());
            }
            if (!TextUtils.isEmpty(bean.getData().getCate_ids_target())) {
                PrefsHelper.putString2(MyApplication.appContext, "uer_tags_son_ids", bean.getData().getCate_ids_target());
            }
        }
        finish();
    }

    @Override
    public void getVisitorData(VisitorBean bean) {

    }

    @Override
    public void saveUMToken(CommentBean bean) {

    }

    @Override
    public void toError(String errMsg) {
        ToastHelper.showNetworkError();
    }
}
