/*
 * Receives the result of a WeChat authorization, sends the returned code to the server and routes
 * the login reply. initData creates the SDK handle and hands it the launching intent, and
 * onNewIntent does the same for an intent that reaches a running instance, so onResp runs in
 * either case. A successful auth response stores the code and calls loginWithWeChat. The presenter
 * answers through toLogin, which either opens phone binding with the code or continues through the
 * inherited bingdingPhone step.
 */
package com.selvivan.fanwan.wxapi;

import android.content.Intent;

import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.ui.activity.LoginBindingActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.net.api.UserLoginPresenter;
import app.view.UserView;

/**
 * 微信登录：WxLoginUtils 发起授权后，微信把结果交给这里。授权码交给服务器登录；
 * 未绑定手机号时打开绑定页，登录成功后的步骤与绑定手机号后相同（LoginBindingActivity）
 */
public class WXEntryActivity extends LoginBindingActivity implements IWXAPIEventHandler, UserView {

    //与 WxLoginUtils 使用同一个微信 AppID
    private String appId = "YOUR_WECHAT_APP_ID";
    private IWXAPI wxApi;
    private UserLoginPresenter userPresenter;
    private String code;

    @Override
    public void initData() {
        userPresenter = new UserLoginPresenter(this);
        wxApi = WXAPIFactory.createWXAPI(this, appId);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this newest result instead of the
        // launching intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Any other response type, a cancel or an error code closes the screen without contacting
        // the server.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The code is kept in a field because toLogin still needs it when the asynchronous
            // login reply arrives.
            code = ((SendAuth.Resp) baseResp).code;
            userPresenter.loginWithWeChat(code);
        } else {
            finish();
        }
    }

    @Override
    public void toLogin(RegisterBean bean) {
        if (bean.getCode() == 2) {
            //未绑定手机号：服务器以授权码为 openid
            Intent intent = new Intent(this, LoginBindingActivity.class);
            intent.putExtra("openid", code);
            startActivity(intent);
            finish();
        } else {
            bingdingPhone(bean);
        }
    }
}
