/*
 * Drives the mobile change screen: sendSafeCode asks the SMS endpoint for a code, changeMobile2
 * posts the new mobile with a captcha, and logout posts a logout. Each call reports to its own
 * MobileChangeView method (toSendSafeCode, changeMobile or toLogOut), while all failures go to
 * toError as exception text. The class holds no state between calls, so it does not enforce that a
 * code is sent before changeMobile2.
 */
package app.net.api;

import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.SafeCodeBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.MobileChangeView;
import okhttp3.Call;

public class SafeCodeRequest {

    private MobileChangeView safeCodeView;

    public SafeCodeRequest(MobileChangeView safeCodeView) {
        this.safeCodeView = safeCodeView;
    }

    public static MobileChangeView getSafeCodeView(SafeCodeRequest safeCodeRequest) {
        return safeCodeRequest.safeCodeView;
    }

    public void changeMobile2(String mobile, String captcha) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("captcha", captcha);

        // The SMS send and the mobile change both return a SafeCodeBean, but they arrive at
        // different view methods, so the view can tell them apart.
        OkHttp3Utils.doPost("http://app.example/api/user/changemobile", params, new GsonObjectCallback<SafeCodeBean>() {
            @Override
            public void onUi(SafeCodeBean safeCodeBean) {
                getSafeCodeView(SafeCodeRequest.this).changeMobile(safeCodeBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null)
                    getSafeCodeView(SafeCodeRequest.this).toError(e.toString());
            }
        });
    }

    public void logout() {
        // The map stays empty, so the request carries no parameters of its own.
        Map<String, String> params = new HashMap<>();

        OkHttp3Utils.doPost("http://app.example/api/user/logout", params, new GsonObjectCallback<CommentBean>() {
            @Override
            public void onUi(CommentBean commentBean) {
                getSafeCodeView(SafeCodeRequest.this).toLogOut(commentBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null)
                    getSafeCodeView(SafeCodeRequest.this).toError(e.toString());
            }
        });
    }

    public void sendSafeCode(String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        // The event value is fixed to changemobile, the same action that changeMobile2 performs.
        params.put("event", "changemobile");

        OkHttp3Utils.doPost("http://app.example/api/sms/send", params, new GsonObjectCallback<SafeCodeBean>() {
            @Override
            public void onUi(SafeCodeBean safeCodeBean) {
                getSafeCodeView(SafeCodeRequest.this).toSendSafeCode(safeCodeBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e!=null)
                    getSafeCodeView(SafeCodeRequest.this).toError(e.toString());
            }
        });
    }
}
