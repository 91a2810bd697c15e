/*
 * Lets a signed-in user move the account to a new phone number, then signs the user out. Taps go
 * through onClick. The code button checks the number and asks SafeCodeRequest for a code. Submit
 * runs check and then sends the number and code. The presenter answers through the
 * MobileChangeView callbacks: a successful code request starts a 60-second lockout on the code
 * button, a successful change calls logout, and a successful logout wipes stored session data and
 * restarts at MainActivity. In each of the three result callbacks, code 1 means success and
 * anything else shows the server message.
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

import butterknife.BindView;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.SafeCodeBean;

import app.base.BaseActivity;
import app.net.api.SafeCodeRequest;
import app.util.PrefsHelper;
import app.util.RegexUtil;
import app.util.ToastHelper;
import app.view.MobileChangeView;

import org.greenrobot.eventbus.EventBus;

public class BindingPhoneActivity extends BaseActivity implements View.OnClickListener, MobileChangeView {


    //电话
    @BindView(R.id.et_phone)
    public EditText etPhone;
    //验证码
    @BindView(R.id.et_safe_code)
    public EditText etSafeCode;
    //返回按钮
    @BindView(R.id.img_back)
    public ImageView imgBack;
    //安全码按钮
    @BindView(R.id.tv_safe_code)
    public TextView tvSafeCode;
    //提交按钮
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    //标题
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Created in initView with this activity as its view. The click handlers registered in the
     * same method are the only users of it.
     */
    private SafeCodeRequest presenter;

    /**
     * Runs for 60 s in 1 s steps and is started only after the server accepts a code request. Each
     * tick shows whole seconds left by integer division, e.g. 42700 ms remaining shows 42. Each
     * tick also keeps the button disabled, so no second request can be sent until onFinish enables
     * it again.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long l) {
            tvSafeCode.setText(l / 1000 + "秒后重发");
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
        return R.layout.activity_binding_phone;
    }

    @Override
    public void initView() {
        tvTitle.setText("绑定新手机号");
        imgBack.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvSafeCode.setOnClickListener(this);
        presenter = new SafeCodeRequest(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching the code button after the screen is
        // destroyed.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_safe_code:
                // Only the number is checked here; the code field may still be empty when asking
                // for a code.
                if (!RegexUtil.isMobileNumber(etPhone.getText().toString().trim())) {
                    ToastHelper.showToastCentered("请输入正确的手机号");
                    return;
                }
                presenter.sendSafeCode(etPhone.getText().toString().trim());
                break;
            case R.id.tv_submit:
                // check stops at the first failing field, so one tap shows at most one message.
                if (check())
                    presenter.changeMobile2(etPhone.getText().toString().trim(), etSafeCode.getText().toString().trim());
                break;

        }
    }

    private boolean check() {
        if (!RegexUtil.isMobileNumber(etPhone.getText().toString().trim())) {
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
    public void toSendSafeCode(SafeCodeBean safeCodeBean) {
        if (safeCodeBean.getCode() == 1) {
            timer.start();
        } else {
            ToastHelper.showToastCentered(safeCodeBean.getMsg());
        }
    }

    @Override
    public void changeMobile(SafeCodeBean safeCodeBean) {
        if (safeCodeBean.getCode() == 1) {
            // A successful change does not close the screen here; it triggers a server logout, and
            // the screen closes in toLogOut.
            presenter.logout();
        } else {
            ToastHelper.showToastCentered(safeCodeBean.getMsg());
        }
    }

    @Override
    public void toError(String error) {
        // The error text from the presenter is ignored; the user always sees the same generic
        // network message.
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }

    @Override
    public void toLogOut(CommentBean commentBean) {
        if (commentBean.getCode() == 1) {
            // Clears the saved token, the login object and the other session entries by writing
            // null under each of these keys.
            PrefsHelper.putString2(MyApplication.appContext, "token", null);
            PrefsHelper.putObject(MyApplication.appContext, "loginData", null);
            PrefsHelper.putString2(MyApplication.appContext, "uer_tags_ids", null);
            PrefsHelper.putString2(MyApplication.appContext, "uer_tags_son_ids", null);
            PrefsHelper.putString2(MyApplication.appContext, "visitor_data", null);
            PrefsHelper.putString2(MyApplication.appContext, "user_data", null);
            // The "close" event is posted before MainActivity starts and before this screen
            // finishes. The TUIKit logout result only logs and does not hold up finish.
            EventBus.getDefault().post("close");
            startActivity(new Intent(this, MainActivity.class));
            TUIKit.logout(new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    Log.i("TAG---", "登出成功");
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {

                }
            });
            finish();
        } else {
            ToastHelper.showToastCentered(commentBean.getMsg());
        }

    }
}
