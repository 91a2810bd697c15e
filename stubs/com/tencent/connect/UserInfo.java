// Stand-in for the QQ open SDK (com.tencent.connect) UserInfo: reads the profile of the QQ account
// the token was given for, from the QQ stand-in (com.tencent.tauth.Tencent). Answers on the main
// thread.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final IUiListener listener) {
        final JSONObject profile = Tencent.profileFor(token);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (profile == null) {
                    listener.onError(new UiError(100030, "token invalid or expired", null));
                } else {
                    listener.onComplete(profile);
                }
            }
        });
    }
}
