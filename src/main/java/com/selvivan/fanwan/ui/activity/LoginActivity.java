/*
 * Login screen that signs a user in with phone number and password, or starts the WxLoginUtils or
 * QQ login flows, and on success stores the session and registers the user for push messages and
 * chat. initView attaches every clickable view to onClick and creates the LoginPresenter. onClick
 * validates input through check() before calling presenter.login, and the presenter answers
 * through toLogin or toError. QQ results come back through onActivityResult, which passes them to
 * the listener created when the QQ button was tapped. The lifecycle overrides wrap each base call
 * with tracing hooks.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.tauth.Tencent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.comm.Constants;
import com.selvivan.fanwan.model.CheckBean;
import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.RegisterBean;

import app.base.BaseActivity;
import app.common.core.codec.EncodeUtils;
import app.chat.UserSigUtils;
import lib.app.core.presenter.LoginPresenter;
import com.selvivan.fanwan.presenter.RecordPresenter;
import com.selvivan.fanwan.utils.ConfirmDialog;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.util.RegexUtil;
import lib.app.core.utils.WxLoginUtils;
import app.view.BehaviorView;
import lib.app.core.view.LoginView;
import app.base.QqLoginListener;

@NBSInstrumented
public class LoginActivity extends BaseActivity implements View.OnClickListener,LoginView, BehaviorView {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_pass)
    public EditText etPass;
    @BindView(R.id.tv_switchover)
    public TextView tvSwitchover;
    @BindView(R.id.tv_register)
    public TextView tvRegister;
    @BindView(R.id.tv_login)
    public TextView tvLogin;
    @BindView(R.id.img_wx)
    public ImageView imgWX;
    @BindView(R.id.img_qq)
    public ImageView imgQQ;
    @BindView(R.id.img_wb)
    public ImageView imgWB;
    @BindView(R.id.img_agree)
    public ImageButton imgAgree;
    @BindView(R.id.tv_forget_password)
    public TextView tvForgetPassword;
    @BindView(R.id.tv_user)
    public TextView tvUser;
    @BindView(R.id.tv_paction)
    public TextView tvPaction;
    @BindView(R.id.img_close)
    public ImageView imgClose;
    /**
     * Created in initView; onClick, check() and toLogin all call it, so they depend on initView
     * having run first.
     */
    private LoginPresenter presenter;
    /**
     * Replaced on every QQ tap and read by onActivityResult; it stays null until the first tap.
     */
    private QqLoginListener mIUiListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvSwitchover.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        imgWX.setOnClickListener(this);
        imgQQ.setOnClickListener(this);
        imgWB.setOnClickListener(this);
        imgAgree.setOnClickListener(this);
        tvUser.setOnClickListener(this);
        tvPaction.setOnClickListener(this);
        tvForgetPassword.setOnClickListener(this);
        imgClose.setOnClickListener(this);

        // The presenter passes its results back through this activity's LoginView callbacks.
        presenter = new LoginPresenter(this);
        // Local, so this presenter serves only the single record call below; its BehaviorView
        // callback, setBehavior, does nothing here.
        RecordPresenter recordPresenter = new RecordPresenter(this);
        recordPresenter.record("redirect", "51", EncodeUtils.encode("0", "51"));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // request code of the QQ login
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        }
        // Called after the QQ forwarding, so the base class still sees every result, QQ results
        // included.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_switchover:
                // finish() only schedules the close, so the next startActivity still runs;
                // pressing Back on the other login screen then skips this one.
                finish();
                startActivity(new Intent(this, VerifyLoginActivity.class));
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.img_wx:
                WxLoginUtils.login();
                break;
            case R.id.img_qq:
                // A new listener per tap, kept in the field so onActivityResult can hand the
                // result to the same object.
                mIUiListener = new QqLoginListener();
                Constants.mTencent.login(this, "all", mIUiListener);
                break;
            case R.id.tv_login:
                if (check()) {
                    // The phone number is trimmed but the password is sent exactly as typed;
                    // check() runs the format rule on a trimmed copy.
                    presenter.login(etPhone.getText().toString().trim(),
                            etPass.getText().toString());
                }
                break;
            case R.id.img_agree:
                // Toggles the selected state, and check() reads that state as agreement consent.
                if (imgAgree.isSelected()) {
                    imgAgree.setSelected(false);
                } else {
                    imgAgree.setSelected(true);
                }
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.tv_user:
                Intent intent3 = new Intent(this, HtmlActivity.class);
                intent3.putExtra("url", "http://portal.example/index/agreement/agreement");
                startActivity(intent3);
                break;
            case R.id.tv_paction:
                Intent intent4 = new Intent(this, HtmlActivity.class);
                intent4.putExtra("url", "http://portal.example/index/agreement/privacyagreement");
                startActivity(intent4);
                break;
            case R.id.img_close:
                finish();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Runs the checks in order and stops at the first failure, which shows a toast and returns
     * false. Example: a valid phone number, an empty password field and a ticked box stop at the
     * second check with the "enter password" toast. If every field is valid but the box is
     * unticked, it returns false and opens a consent dialog instead.
     */
    private boolean check() {
        String phone = etPhone.getText().toString().trim();
        if (!RegexUtil.isMobile(phone)) {
            ToastHelper.show("请输入正确的手机号");
            return false;
        }
        if (TextUtils.isEmpty(etPass.getText().toString())) {
            ToastHelper.show("请输入密码");
            return false;
        }
        if (!RegexUtil.isValidPassword(etPass.getText().toString().trim())) {
            ToastHelper.show("密码格式不正确");
            return false;
        }
        if (!imgAgree.isSelected()) {
            ConfirmDialog confirmDialog = new ConfirmDialog();
            // The positive button ticks the box and logs in directly, because the fields above
            // were already validated; the negative button leaves everything as it was.
            confirmDialog.show(this, "请先阅读并同意《用户协议》\n和《隐私协议》", "确定", "同意并登录", new ConfirmDialog.ConfirmListener() {
                @Override
                public void positive() {
                    imgAgree.setSelected(true);
                    presenter.login(etPhone.getText().toString().trim(),
                            etPass.getText().toString());
                }

                @Override
                public void negative() {

                }
            });
            // Returns false even when the dialog is shown, so onClick does not log in a second
            // time; any login now comes only from the dialog.
            return false;
        }
        return true;
    }

    /**
     * Code 1 means success. Any other code only shows the server message and keeps the screen
     * open.
     */
    @Override
    public void toLogin(RegisterBean registerBean) {
        if (registerBean.getCode() == 1) {
            if (registerBean.getData() != null) {
                // The token and user info are stored before the push and chat registration, so
                // they are saved even if those later steps fail.
                PrefsHelper.putBoolean2(this, "isFirst", false);
                PrefsHelper.putString2(MyApplication.instance, "token", registerBean.getData().getUserinfo().getToken());
                PrefsHelper.putObject(MyApplication.instance, "loginData", registerBean.getData().getUserinfo());
                // Reads a push device token saved earlier under "un_token", defaulting to "", and
                // binds it to the user id through the presenter.
                String uToken = PrefsHelper.getString(MyApplication.instance,"un_token","");
                presenter.bindPushToken(uToken,"1",registerBean.getData().getUserinfo().getId()+"");

                // Sets the user id as the push alias; the callback only logs the outcome.
                PushAgent.getInstance(this).setAlias(registerBean.getData().getUserinfo().getId()+"", "wx", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean b, String s) {
                        Log.i("TAG","b:"+b+" s:"+s);
                    }
                });

                // The chat login uses user_id, while the push binding and alias above use id.
                String sig = UserSigUtils.genUserSig(registerBean.getData().getUserinfo().getUser_id() + "");

                // Both callbacks only log, so a chat login failure does not block or undo the app
                // login.
                TUIKit.login(registerBean.getData().getUserinfo().getUser_id() + "", sig, new IUIKitCallBack() {
                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        Log.i("TAG","errCode:"+errCode+" errMsg:"+errMsg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        Log.i("TAG---","登录成功");
                    }
                });

            }
            // Runs for every code-1 reply, including one with null data, where nothing is stored.
            finish();
        } else {
            ToastHelper.show(registerBean.getMsg());
        }

    }

    @Override
    public void toError(String errStr) {
        // errStr is ignored; the user always sees the same generic network message.
        ToastHelper.show("网络错误，请稍后再试");
    }

    /**
     * Callbacks required by the implemented interfaces that this screen does not need.
     */
    @Override
    public void setBehavior(CommonBean commonBean) {

    }

    @Override
    public void saveUMToken(CommentBean commentBean) {
    }

    @Override
    public void toRefresh(RegisterBean registerBean) {

    }

    @Override
    public void toCheck(CheckBean checkBean) {

    }

    /**
     * Tracing starts before super.onCreate and ends after it, so the base class setup is inside
     * the measured span.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
