/*
 * Deletes the user's account after a confirmation dialog. The confirm button calls
 * UnregisterRequest, whose reply arrives in getData and is handed unchanged to the inherited
 * toLogOut, the same step the parent screen uses after logging out.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CommonBean;

import app.net.api.UnregisterRequest;
import app.util.DialogHelper;
import app.view.GenericDataView;

/**
 * 注销账号：确认后注销，成功后与退出登录相同（SafeActivity），清除本地登录信息并回到首页
 */
public class UnsubscribeActivity extends SafeActivity implements GenericDataView {

    public TextView tvUnsubscribe;//注销

    private UnregisterRequest unregisterRequest;

    @Override
    public int getLayoutId() {
        return R.layout.activity_unsubscribe;
    }

    /**
     * Views are found by id in initView instead, including the inherited back and title fields.
     */
    @Override
    public boolean isOpenButterKnife() {
        return false;
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.tv_title);
        tvUnsubscribe = findViewById(R.id.tv_unsubscribe);
        tvTitle.setText("注销账号");
        imgBack.setOnClickListener(this);
        tvUnsubscribe.setOnClickListener(this);
        unregisterRequest = new UnregisterRequest(this);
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
                        unregisterRequest.unregisterAccount();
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
        // The reply is not checked here; toLogOut decides what a failing code does.
        toLogOut(bean);
    }
}
