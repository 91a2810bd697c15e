/*
 * Shows whether a WeChat account is linked to the user and links one on demand. initData asks
 * UserRequest for the binding status, and getData turns the reply into the isBinding flag and the
 * row's text. Tapping the row while unlinked runs UMeng's WeChat authorization and sends the
 * returned name and openid to saveOpenId; on success saveData fetches the status again so the flag
 * and text refresh.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.GetBindingBean;
import com.selvivan.fanwan.model.MyInformationBean;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import app.base.BaseActivity;
import app.net.api.UserRequest;
import app.util.ToastHelper;
import app.view.BindingView;

/**
 * 第三方账号绑定：显示微信绑定状态，未绑定时授权后绑定
 */
public class TripartiteActivity extends BaseActivity implements BindingView, View.OnClickListener {

    public ImageView imgBack;
    public TextView tvTitle;
    public RelativeLayout layoutWechat;
    public TextView tvWechat;

    private UserRequest presenter;
    /**
     * False until a status reply with a non-null WeChat entry arrives, so taps before then still
     * start binding.
     */
    private boolean isBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tripartite;
    }

    @Override
    public void initView() {
        imgBack = findViewById(R.id.img_back);
        tvTitle = findViewById(R.id.tv_title);
        layoutWechat = findViewById(R.id.layout_wechat);
        tvWechat = findViewById(R.id.tv_wechat);
        tvTitle.setText("第三方账号绑定");
        imgBack.setOnClickListener(this);
        layoutWechat.setOnClickListener(this);
        presenter = new UserRequest(this);
    }

    @Override
    public void initData() {
        presenter.fetchBindingStatus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layout_wechat:
                // Once linked, the row ignores taps; this screen has no unbind action.
                if (!isBinding) {
                    bindWechat();
                }
                break;
        }
    }

    //微信授权后把 openid 保存到服务器
    private void bindWechat() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA media, int i, Map<String, String> map) {
                // Keys are read from the UMeng result map; a missing key passes null on to the
                // request.
                presenter.saveOpenId("1", "wechat", map.get("name"), map.get("openid"));
            }

            @Override
            public void onError(SHARE_MEDIA media, int i, Throwable throwable) {
                ToastHelper.showToastCentered("授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int i) {
                ToastHelper.showToastCentered("授权取消");
            }
        });
    }

    @Override
    public void getData(GetBindingBean bean) {
        if (bean.getCode() == 1) {
            // Linked means the reply has data and that data holds a WeChat value; a null in either
            // gives not linked.
            isBinding = bean.getData() != null && bean.getData().getWechat() != null;
            tvWechat.setText(isBinding ? "已绑定" : "未绑定");
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void saveData(CommonBean bean) {
        if (bean.getCode() == 1) {
            ToastHelper.showToastCentered("绑定成功");
            // Fetching again, rather than setting the flag directly, makes the screen show the
            // server's view of the binding.
            presenter.fetchBindingStatus();
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void getMyInformationData(MyInformationBean bean) {

    }

    @Override
    public void toError(String msg) {
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }
}
