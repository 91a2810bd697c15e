package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.CommonBean;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import app.base.BaseActivity;
import app.net.api.UnregisterRequest;
import app.util.DialogHelper;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.GenericDataView;

/**
 * 注销账号：确认后注销，成功后清除本地登录信息并回到首页
 */
public class UnsubscribeActivity extends BaseActivity implements GenericDataView, View.OnClickListener {

    public ImageView imgBack;//返回
    public TextView tvTitle;//标题
    public TextView tvUnsubscribe;//注销

    private UnregisterRequest presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_unsubscribe;
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.tv_title);
        tvUnsubscribe = findViewById(R.id.tv_unsubscribe);
        tvTitle.setText("注销账号");
        imgBack.setOnClickListener(this);
        tvUnsubscribe.setOnClickListener(this);
        presenter = new UnregisterRequest(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_unsubscribe:
                new DialogHelper().showFamilyDialogCustom(this, "注销账号", "注销后账号信息将无法恢复，确定注销当前账号", "取消", "确定", new DialogHelper.ActionCallback() {
                    @Override
                    public void positive() {
                        presenter.unregisterAccount();
                    }

                    @Override
                    public void negative() {
                    }
                });
                break;
        }
    }

    @Override
    public void getData(CommonBean bean) {
        if (bean.getCode() == 1) {
            //与退出登录相同，清除本地登录信息
            PrefsHelper.putString2(MyApplication.appContext, "token", null);
            PrefsHelper.putObject(MyApplication.appContext, "loginData", null);
            PrefsHelper.putString2(MyApplication.appContext, "uer_tags_ids", null);
            PrefsHelper.putString2(MyApplication.appContext, "uer_tags_son_ids", null);
            PrefsHelper.putString2(MyApplication.appContext, "visitor_data", null);
            PrefsHelper.putString2(MyApplication.appContext, "user_data", null);
            TUIKit.logout(new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                }

                @Override
                public void onError(String module, int code, String desc) {
                }
            });
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void toError(String msg) {
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }
}
