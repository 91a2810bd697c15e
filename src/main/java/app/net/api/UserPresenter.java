/*
 * Sends account requests for an AccountView. These cover binding a mobile number to a third-party
 * openid, loading the user profile, loading visitor data for this device, saving a device token
 * and sending an SMS verification code. Each method builds its parameters, issues one request
 * through OkHttp3Utils and passes the typed reply to one AccountView method. A non-null
 * IOException goes to view.toError as text. The view set at construction is the only state.
 */
package app.net.api;

import app.util.DeviceInfo;
import app.view.AccountView;
import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.GetUserDataBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.model.SafeCodeBean;
import com.selvivan.fanwan.model.VisitorBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class UserPresenter {
    private AccountView view;

    public UserPresenter(AccountView view) {
        this.view = view;
    }

    /**
     * 绑定手机号
     */
    public void bindPhone(String captcha, String mobile, String openid){
        Map<String, String> params = new HashMap<String, String>();
        params.put("captcha", captcha); // 验证码
        params.put("mobile", mobile);   // 手机号
        params.put("openid", openid);   // 第三方登录后返回的OPENID
        // platform is hard-coded to the string wechat, so this method can only bind openids from
        // that one login platform. Another platform would need its own value here.
        params.put("platform", "wechat");   // 当前为wechat(微信登录)
        OkHttp3Utils.doPost("http://app-server.example/api/user/bindMobile", params, new GsonObjectCallback<RegisterBean>() {
            @Override
            public void onUi(RegisterBean bean) {
                // The RegisterBean reply goes to view.bingdingPhone, spelled as the view declares
                // it.
                view.bingdingPhone(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }

    /**
     * 通过token获取用户资料
     */
    public void loadUserMaterial(){
        // No parameters are sent, so which user's material comes back is decided outside this
        // method.
        OkHttp3Utils.doGet("http://app-server.example/api/user/getUserMaterial", new GsonObjectCallback<GetUserDataBean>() {
            @Override
            public void onUi(GetUserDataBean bean) {
                view.getUserData(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }

    /**
     * 获取游客信息
     */
    public void loadVisitorInfo(){
        Map<String, String> params= new HashMap<String, String>();
        // The uuid comes from DeviceInfo rather than from the caller, so this method always asks
        // about the visitor for the value DeviceInfo returns at call time.
        params.put("uuid", DeviceInfo.getUuid());

        OkHttp3Utils.doGetParameter("http://app-server.example/api/user/visitor_info", params, new GsonObjectCallback<VisitorBean>() {
            @Override
            public void onUi(VisitorBean bean) {
                view.getVisitorData(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }

    /**
     * 保存友盟Token
     * @param umengToken 友盟的token
     * @param platform 平台名称
     * @param alias 标签
     */
    public void saveUmengToken(String umengToken, String platform, String alias){
        Map<String, String> params = new HashMap<String, String>();
        params.put("umeng_token", umengToken);  // 友盟token
        params.put("platform", platform);   // 名称
        params.put("alias", alias); // 标签
        // The reply is typed as CommentBean, the same bean type CoursePresenter.addComment
        // expects, and goes to view.saveUMToken.
        OkHttp3Utils.doPost("http://app-server.example/api/devicetoken/save", params, new GsonObjectCallback<CommentBean>() {
            @Override
            public void onUi(CommentBean bean) {
                view.saveUMToken(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }

    /**
     * 发送验证码
     */
    public void sendSafeCode(String mobile){
        Map<String, String> params = new HashMap<String, String>();

        params.put("mobile", mobile);   // 手机号
        // event is fixed to check, so every code requested through this method is for that one
        // event. The SafeCodeBean reply goes to view.toSendSafeCode.
        params.put("event", "check");   // 固定参数check
        OkHttp3Utils.doPost("http://app-server.example/api/sms/send", params, new GsonObjectCallback<SafeCodeBean>() {
            @Override
            public void onUi(SafeCodeBean bean) {
                view.toSendSafeCode(bean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null){
                    view.toError(e.toString());
                }
            }
        });
    }
}
