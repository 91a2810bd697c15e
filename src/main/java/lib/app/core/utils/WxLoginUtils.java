/*
 * Starts WeChat authorization login: builds and registers the SDK API with the app id, shows a
 * centered toast and stops when WeChat isn't installed, and otherwise sends an auth request for
 * the user-info scope.
 */
package lib.app.core.utils;

import com.selvivan.fanwan.base.MyApplication;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.ToastHelper;

/**
 * 微信授权登录
 */
public class WxLoginUtils {

    //与 WXPayEntryActivity 使用同一个微信 AppID
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    public static void login() {
        IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.appContext, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastHelper.showToastCentered("您还未安装微信客户端");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "fanwan_login";
        // Only hands the request to WeChat; the login result does not come back through this
        // method.
        api.sendReq(req);
    }
}
