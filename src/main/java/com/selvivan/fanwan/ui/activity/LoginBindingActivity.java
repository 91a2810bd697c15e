/*
 * Links a phone number to an account that signed in through a third party, identified by the
 * "openid" extra. The flow runs through presenter callbacks. A code request starts a 60-second
 * resend countdown. The bind result stores the session and starts the follow-up sign-ins, then
 * getUserData checks whether the user's tags are already known. When they are missing, visitor
 * info is loaded and saved as tags, and that save's result reloads user material. The screen
 * closes by finishing and posting "close" on EventBus.
 */
package com.selvivan.fanwan.ui.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.comm.GlobalVariable;
import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.GetUserDataBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.model.SafeCodeBean;
import com.selvivan.fanwan.model.VisitorBean;

import app.base.BaseActivity;
import app.chat.UserSigUtils;
import app.net.api.UserPresenter;
import app.net.api.UserTagPresenter;
import app.util.PrefsHelper;
import app.util.RegexUtil;
import app.util.ToastHelper;
import app.view.AccountView;
import app.view.DataSetView;

import org.greenrobot.eventbus.EventBus;

/**
 * 第三方登录微信绑定手机号
 */
public class LoginBindingActivity extends BaseActivity implements View.OnClickListener, AccountView, DataSetView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_safe_code)
    public EditText etSafeCode;
    @BindView(R.id.tv_safe_code)
    public TextView tvSafeCode;
    @BindView(R.id.tv_binding)
    public TextView tvBinding;

    private UserPresenter presenter;
    /**
     * Counts down 60 s in 1 s steps while the resend button stays disabled; 42500 ms remaining
     * shows "42秒后重发". onFinish re-enables the button and restores its label.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvSafeCode.setText((millisUntilFinished / 1000) + "秒后重发");
            tvSafeCode.setTextColor(getResources().getColor(R.color.black));
            tvSafeCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            tvSafeCode.setEnabled(true);
            tvSafeCode.setTextColor(getResources().getColor(R.color.black));
            tvSafeCode.setText("获取验证码");
        }
    };

    private String openid;
    private UserTagPresenter userTagPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_binding;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        // Stopping the timer here keeps its callbacks from updating views of a destroyed screen.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * The trimmed phone must pass RegexUtil.isMobile and the code must be non-empty. The first
     * rule that fails shows its toast and blocks the bind.
     */
    private boolean check() {
        if (!RegexUtil.isMobile(etPhone.getText().toString().trim())) {
            ToastHelper.showToastCentered("请输入正确的手机号");
            return false;
        } else if (TextUtils.isEmpty(etSafeCode.getText().toString())) {
            ToastHelper.showToastCentered("请输入验证码");
            return false;
        }
        return true;
    }

    @Override
    public void bingdingPhone(RegisterBean bean) {
        // Code 1 with data present saves the first-run flag, the token and the user info. It then
        // registers the push token and alias, logs in to chat, and finally requests user material,
        // whose answer arrives in getUserData.
        if (bean.getCode() == 1) {
            if (bean.getData() != null) {
                PrefsHelper.putBoolean2(LoginBindingActivity.this, "isFirst", false);
                PrefsHelper.putString2(MyApplication.appContext, "token", bean.getData().getUserinfo().getToken());
                PrefsHelper.putObject(MyApplication.appContext, "loginData", bean.getData().getUserinfo());
                String unToken = PrefsHelper.getString(MyApplication.appContext, "un_token", "");
                presenter.saveUmengToken(unToken, "1", "" + bean.getData().getUserinfo().getId());
                PushAgent.getInstance(LoginBindingActivity.this).setAlias("" + bean.getData().getUserinfo().getId(), "wx", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean b, String s) {
                        Log.i("TAG", "b:" + b + " s:" + s);
                    }
                });
                // The chat signature is derived from user_id, not id, and the same user_id is the
                // chat login name. Both callbacks only log.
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
            }
            // Set for any success code, even when no data came back. In that case nothing finishes
            // the screen.
            GlobalVariable.isHomeRefresh = true;
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void getUserData(GetUserDataBean bean) {
        if (bean.getCode() == 1) {
            GetUserDataBean.DataBean dataBean = bean.getData();
            if (dataBean != null) {
                // An empty cate_ids_scope means no tags are stored yet, so visitor info is fetched
                // and handled in getVisitorData instead of closing.
                String cate_ids = dataBean.getCate_ids_scope();
                if (TextUtils.isEmpty(cate_ids)) {
                    presenter.loadVisitorInfo();
                } else {
                    // Scope ids are stored whenever present, target ids only when non-empty. An
                    // empty target leaves any previously stored value in place.
                    PrefsHelper.putString2(MyApplication.appContext, "uer_tags_ids", cate_ids);
                    if (!TextUtils.isEmpty(dataBean.getCate_ids_target())) {
                        PrefsHelper.putString2(MyApplication.appContext, "uer_tags_son_ids", dataBean.getCate_ids_target());
                    }
                    finish();
                    EventBus.getDefault().post("close");
                }
            } else {
                // Success without a data object also closes the screen.
                finish();
                EventBus.getDefault().post("close");
            }
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void initView() {
        imgBack.setOnClickListener(this);
        tvSafeCode.setOnClickListener(this);
        tvBinding.setOnClickListener(this);
        openid = getIntent().getStringExtra("openid");
        presenter = new UserPresenter(this);
        userTagPresenter = new UserTagPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_binding:
                if (check()) {
                    // The code is sent untrimmed, while the phone is trimmed.
                    presenter.bindPhone(etSafeCode.getText().toString(), etPhone.getText().toString().trim(), openid);
                }
                break;
            case R.id.tv_safe_code:
                // Only emptiness is checked here. The full mobile-number rule applies at bind time
                // in check().
                if (!TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    presenter.sendSafeCode(etPhone.getText().toString().trim());
                } else {
                    ToastHelper.showToastCentered("请输入正确的手机号");
                }
                break;
        }
    }

    @Override
    public void setData(CommonBean bean) {
        // The DataSetView success path requests user material again, which re-enters getUserData.
        if (bean.getCode() == 1) {
            presenter.loadUserMaterial();
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void toError(String msg) {
        ToastHelper.showNetworkError();
    }

    @Override
    public void toSendSafeCode(SafeCodeBean bean) {
        if (bean.getCode() == 1) {
            // The countdown starts only after the server accepts the request, so a failed send
            // leaves the button usable.
            timer.start();
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void saveUMToken(CommentBean bean) {

    }

    @Override
    public void getVisitorData(VisitorBean bean) {
        if (bean.getCode() == 1) {
            // When visitor data exists, its ids and body values are saved as user tags and the
            // result comes back through setData. When it is absent, the screen closes.
            VisitorBean.DataBean.JsonBean jsonBean = bean.getData().getJson();
            if (jsonBean != null) {
                userTagPresenter.saveUserTags(jsonBean.getTopIds(), jsonBean.getSonIds(), jsonBean.getSex(),
                        jsonBean.getBirthday(), jsonBean.getHeight(), jsonBean.getWeight(),
                        jsonBean.getWaist(), jsonBean.getBfr());
            } else {
                finish();
                EventBus.getDefault().post("close");
            }
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }
}
