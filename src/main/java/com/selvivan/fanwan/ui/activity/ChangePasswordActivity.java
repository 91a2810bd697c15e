/*
 * Sets a new password. The two inputs are validated, and the first one's text goes to
 * AccountApi.resetPassword. When the reply carries code 1, the saved session and user keys are
 * cleared, MainActivity is brought forward, the chat kit is logged out and this screen closes. Any
 * other code only shows the server message, and network failures show a fixed toast. toLogOut is
 * handled too, but it only reports non-success codes.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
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
import app.net.api.AccountApi;
import app.util.PrefsHelper;
import app.util.RegexUtil;
import app.util.ToastHelper;
import app.view.ResetPassView;

public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener, ResetPassView {


    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_new_password)
    public EditText etNewPassword;
    @BindView(R.id.et_affirm_new_password)
    public EditText etAffirmNewPassword;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;

    /**
     * Created in initView; AccountApi answers through the ResetPassView callbacks below.
     */
    private AccountApi presenter;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        tvTitle.setText("设置新密码");
        imgBack.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        presenter = new AccountApi(this);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_submit:
                if (check()) {
                    presenter.resetPassword(etNewPassword.getText().toString());
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure. Emptiness is tested on the raw text and
     * the format on the trimmed text. The final equality uses the raw text, so "abc1234" and
     * "abc1234 " count as different.
     */
    private boolean check() {
        if (TextUtils.isEmpty(etNewPassword.getText().toString())) {
            ToastHelper.showToastCentered("请输入密码");
            return false;
        }
        if (!RegexUtil.isValidPassword(etNewPassword.getText().toString().trim())) {
            ToastHelper.showToastCentered("密码格式不正确");
            return false;
        }
        if (TextUtils.isEmpty(etAffirmNewPassword.getText().toString())) {
            ToastHelper.showToastCentered("请输入确认密码");
            return false;
        }
        if (!RegexUtil.isValidPassword(etAffirmNewPassword.getText().toString().trim())) {
            ToastHelper.showToastCentered("密码格式不正确");
            return false;
        }
        if (!etNewPassword.getText().toString().equals(etAffirmNewPassword.getText().toString())) {
            ToastHelper.showToastCentered("两次密码不一致");
            return false;
        }
        return true;
    }

    @Override
    public void toResetPass(SafeCodeBean safeCodeBean) {
        // Code 1 means the password was changed, and the session is torn down because of it.
        if (safeCodeBean.getCode() == 1) {
            ToastHelper.showToastCentered(safeCodeBean.getMsg());
            // Each saved login, tag, visitor and user key is overwritten with null, so later reads
            // find no session.
            PrefsHelper.putString2(MyApplication.appContext, "token", null);
            PrefsHelper.putObject(MyApplication.appContext, "loginData", null);
            PrefsHelper.putString2(MyApplication.appContext, "uer_tags_ids", null);
            PrefsHelper.putString2(MyApplication.appContext, "uer_tags_son_ids", null);
            PrefsHelper.putString2(MyApplication.appContext, "visitor_data", null);
            PrefsHelper.putString2(MyApplication.appContext, "user_data", null);
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP closes any activities stacked above an existing MainActivity in the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            // The logout runs asynchronously: success is only logged and failure is ignored, so
            // the screen closes without waiting.
            TUIKit.logout(new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    Log.i("TAG---","登出成功");
                }

                @Override
                public void onError(String module, final int errCode, final String errMsg) {

                }
            });
            finish();
        } else {
            ToastHelper.showToastCentered(safeCodeBean.getMsg());
        }
    }

    @Override
    public void toError(String message) {
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }

    @Override
    public void toLogOut(CommentBean bean) {
        // Success gives no feedback here; only failure messages are shown.
        if (bean.getCode() != 1) {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }
}
