/*
 * Handles sign-in and account requests for a UserView: loading the user's material, loading
 * visitor info keyed by the device UUID, saving a push token, four sign-in routes, and the SMS
 * code that the mobile route needs. Each method fires one asynchronous request and returns, and
 * replies reach the view later through an anonymous GsonObjectCallback. All four sign-in routes
 * decode a RegisterBean and report through toLogin, so the view cannot tell from the callback
 * which route answered. For code login the expected order is sendLoginSmsCode, then
 * loginWithMobile with the code the user received.
 */
package app.net.api;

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

import app.util.DeviceInfo;
import app.view.UserView;
import okhttp3.Call;

public class UserLoginPresenter {
    private UserView view;

    public UserLoginPresenter(UserView view)
    {
        this.view = view;
    }
    public void loadUserMaterial()
    {
        // This is a GET with no parameters, so nothing here chooses which user is loaded.
        OkHttp3Utils.doGet("https://api.example/api/user/getUserMaterial", new GsonObjectCallback<GetUserDataBean>() {
            @Override
            public void onUi(GetUserDataBean getUserDataBean) {
                view.getUserData(getUserDataBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null)
                {
                    view.toError(e.toString());
                }
            }
        });
    }
    public void loadVisitorInfo() {
        Map<String,String> params = new HashMap<>();
        // The device UUID identifies the visitor, and VisitorPresenter sends the same request for
        // views that implement only VisitorView.
        params.put("uuid", DeviceInfo.getUuid());
        OkHttp3Utils.doGetParameter("https://api.example/api/user/visitor_info", params, new GsonObjectCallback<VisitorBean>() {
            @Override
            public void onUi(VisitorBean visitorBean) {
                view.getVisitorData(visitorBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null)
                {
                    view.toError(e.toString());
                }
            }
        });
    }
    public void uploadDeviceToken(String token, String platform, String alias) {
        Map<String,String> params = new HashMap<>();
        // The token is sent under the token key shown, together with platform and alias, and the
        // CommentBean reply goes to saveUMToken.
        params.put("umeng_token", token);
        params.put("platform", platform);
        params.put("alias", alias);
        OkHttp3Utils.doPost("https://api.example/api/devicetoken/save", params, new GsonObjectCallback<CommentBean>() {
            @Override
            public void onUi(CommentBean commentBean) {
                view.saveUMToken(commentBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null) {
                    view.toError(e.toString());
                }
            }
        });
    }

    public void loginWithWeChat(String code) {
        Map<String,String> params = new HashMap<>();
        // The code argument is sent as openid and platform is fixed, so this route serves only the
        // one third-party login it is written for.
        params.put("openid", code);
        params.put("platform", "wechat");
        OkHttp3Utils.doPost("https://api.example/api/user/wx_login", params, new GsonObjectCallback<RegisterBean>() {
            @Override
            public void onUi(RegisterBean registerBean) {
                view.toLogin(registerBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null) {
                    view.toError(e.toString());
                }
            }
        });
    }
    public void login(String mobile, String password) {
        Map<String,String> params = new HashMap<>();
        // The mobile argument goes out under the key account, with the password as a form field.
        params.put("account", mobile);
        params.put("password", password);
        OkHttp3Utils.doPost("https://api.example/api/user/login", params, new GsonObjectCallback<RegisterBean>() {
            @Override
            public void onUi(RegisterBean registerBean) {
                view.toLogin(registerBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null) {
                    view.toError(e.toString());
                }
            }
        });
    }
    public void loginWithMobile(String mobile, String safeCode) {
        Map<String,String> params = new HashMap<>();
        params.put("mobile", mobile);
        // safeCode goes out as captcha and should be the code obtained by sendLoginSmsCode for the
        // same mobile number.
        params.put("captcha", safeCode);
        OkHttp3Utils.doPost("https://api.example/api/user/mobilelogin", params, new GsonObjectCallback<RegisterBean>() {
            @Override
            public void onUi(RegisterBean registerBean) {
                view.toLogin(registerBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null) {
                    view.toError(e.toString());
                }
            }
        });
    }
    public void verifyLogin(String token) {
        Map<String,String> params = new HashMap<>();
        // This posts only the token and reuses toLogin, so the result goes through the same
        // handler as a fresh sign-in.
        params.put("token", token);
        OkHttp3Utils.doPost("https://api.example/api/user/Uverifylogin", params, new GsonObjectCallback<RegisterBean>() {
            @Override
            public void onUi(RegisterBean registerBean) {
                view.toLogin(registerBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null) {
                    view.toError(e.toString());
                }
            }
        });
    }
    public void sendLoginSmsCode(String mobile) {
        Map<String,String> params = new HashMap<>();
        params.put("mobile", mobile);
        // The event field tells this request apart from WithdrawPresenter's, which posts to the
        // same endpoint with event check.
        params.put("event", "mobilelogin");
        OkHttp3Utils.doPost("https://api.example/api/sms/send", params, new GsonObjectCallback<SafeCodeBean>() {
            @Override
            public void onUi(SafeCodeBean safeCodeBean) {
                view.toSendSafeCode(safeCodeBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // Null exceptions are dropped here, as in every method of this class, so the view
                // hears nothing.
                if (e!=null) {
                    view.toError(e.toString());
                }
            }
        });
    }
}
