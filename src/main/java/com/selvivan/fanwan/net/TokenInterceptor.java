/*
 * Application interceptor that checks each JSON response for a code of 401. When it finds one, it
 * signs the user out: it clears the stored token and user data, posts "close" on EventBus, logs
 * out of TUIKit and opens the login route through ARouter. The response passed on is the one
 * received.
 */
package com.selvivan.fanwan.net;

import android.os.Build;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.selvivan.fanwan.base.MyApplication;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.util.PrefsHelper;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class TokenInterceptor implements Interceptor {
    @Override public Response intercept(Chain chain) throws IOException {

        Response response = chain.proceed(chain.request());

        ResponseBody body = response.body();
        if (body != null) {

            // 读取整个响应体到缓冲区，再复制一份解析，不影响后续读取
            BufferedSource source = body.source();
            // Loads the entire body, whatever its size, into the source's buffer and reads from a
            // clone, so the bytes stay available when the caller later reads the same body.
            source.request(Long.MAX_VALUE);

            Buffer buffer = source.buffer();

            String sc = "";

            try {

                // Below KitKat, sc stays empty and the JSONObject constructor throws. A body that
                // is not JSON, or one with no code field, also ends in the catch, skipping the
                // check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    sc = buffer.clone().readString(StandardCharsets.UTF_8);
                }

                JSONObject json = new JSONObject(sc);

                if (json.getInt("code") == 401) {


                    PrefsHelper.putString2(MyApplication.appContext, "token", null);
                    PrefsHelper.putObject(MyApplication.appContext, "loginData", null);
                    // 用户选择的标签
                    PrefsHelper.putString2(MyApplication.appContext, "uer_tags_ids", null);
                    PrefsHelper.putString2(MyApplication.appContext, "uer_tags_son_ids", null);
                    PrefsHelper.putString2(MyApplication.appContext, "visitor_data", null);
                    PrefsHelper.putString2(MyApplication.appContext, "user_data", null);


                    EventBus.getDefault().post("close");

                    TUIKit.logout(new IUIKitCallBack() {
                        @Override
                        public void onSuccess(Object data) {

                        }

                        @Override
                        public void onError(String module, final int errCode, final String errMsg) {

                        }
                    });


                    ARouter.getInstance().build("/app/VerifyLoginActivity").navigation();


                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return response;
    }
}
