/*
 * Shows the account and security screen: the stored phone number, links to the account
 * cancellation and verification screens, and a logout action. Logout first asks for confirmation,
 * then calls SettingApi, whose answer arrives in toLogOut through the SettingsView callbacks. On
 * success, toLogOut clears the stored session keys, returns to MainActivity, signs out of the
 * TUIKit chat service and closes this screen.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.MySetBean;
import com.selvivan.fanwan.model.RegisterBean;

import app.base.BaseActivity;
import app.net.api.SettingApi;
import app.util.DialogHelper;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.SettingsView;

public class SafeActivity extends BaseActivity implements SettingsView, View.OnClickListener {

    @BindView(R.id.img_back)
    public ImageView imgBack;//返回
    @BindView(R.id.tv_title)
    public TextView tvTitle;//标题
    @BindView(R.id.layout_unsubscribe)
    public RelativeLayout layoutUnsubscribe;//注销账号
    @BindView(R.id.layout_phone)
    public RelativeLayout layoutPhone;//更换手机号
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.layout_alter)
    public RelativeLayout layoutAlter;//修改密码
    @BindView(R.id.tv_log_out)
    public TextView tvLogOut;//退出登录

    private SettingApi presenter;//获取实例对象
    /**
     * Read once in initView from the object stored under "loginData". initView calls getMobile on
     * it directly, so a stored login object is expected before this screen opens.
     */
    private RegisterBean.DataBean.UserinfoBean loginBean;//登录后的基本信息数据实体类

    @Override
    public void initView() {
        tvTitle.setText("账号与安全");

        //点击事件
        imgBack.setOnClickListener(this);
        layoutUnsubscribe.setOnClickListener(this);
        layoutPhone.setOnClickListener(this);
        layoutAlter.setOnClickListener(this);
        tvLogOut.setOnClickListener(this);

        //获取实例对象
        presenter = new SettingApi(this);

        //从本地获取登录后的基本信息数据
        loginBean = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(this, "loginData");
        tvPhone.setText(loginBean.getMobile());
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layout_unsubscribe:
                startActivity(new Intent(this, UnsubscribeActivity.class));
                break;
            case R.id.layout_phone:
                // The phone and password rows open the same verification screen and differ only in
                // the activityType extra: 1 for the phone row, 2 for the password row.
                Intent intentPhone = new Intent(this, VerifyBindingActivity.class);
                intentPhone.putExtra("activityType", 1);
                startActivity(intentPhone);
                break;
            case R.id.layout_alter:
                Intent intent = new Intent(this, VerifyBindingActivity.class);
                intent.putExtra("activityType", 2);
                startActivity(intent);
                break;
            case R.id.tv_log_out:
                //退出登录
                new DialogHelper().showFamilyDialogCustom(this, "退出帐号", "确定退出当前帐号", "取消", "确定", new DialogHelper.ActionCallback() {
                    @Override
                    public void positive() {
                        presenter.logout();
                    }

                    @Override
                    public void negative() {
                    }
                });
                break;
        }
    }


    @Override
    public void getMySetData(MySetBean t) {
    }

    @Override
    public void getMySetMsgData(CommentBean t) {
    }

    @Override
    public void toLogOut(CommentBean t) {
        if (t.getCode() == 1) {
            // Nulls the token, the login object that initView reads, both tag id entries, and the
            // visitor and user data.
            PrefsHelper.putString2(MyApplication.appContext, "token", null);
            PrefsHelper.putObject(MyApplication.appContext, "loginData", null);
            PrefsHelper.putString2(MyApplication.appContext, "uer_tags_ids", null);
            PrefsHelper.putString2(MyApplication.appContext, "uer_tags_son_ids", null);
            PrefsHelper.putString2(MyApplication.appContext, "visitor_data", null);
            PrefsHelper.putString2(MyApplication.appContext, "user_data", null);
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP closes the activities above an existing MainActivity in the task instead
            // of stacking another copy on top of them.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            // The chat logout runs asynchronously. Only success is logged, an error is ignored,
            // and finish() does not wait for either result.
            TUIKit.logout(new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    Log.i("TAG---", "登出成功");
                }

                @Override
                public void onError(String module, int code, String desc) {

                }
            });
            finish();
        } else
            ToastHelper.showToastCentered(t.getMsg());
    }

    @Override
    public void toError(String msg) {
        // The msg argument is ignored and a fixed network-error toast is shown.
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }
}
