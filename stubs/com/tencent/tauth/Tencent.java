// Stand-in for the QQ open SDK (com.tencent.tauth) Tencent. The real one has the QQ app on the phone
// authorize the user and answers through onActivityResult. Here the QQ account of this device is
// kept in the stand-in (its open id is made once per app id; tests may set its nickname and
// picture), and login answers the listener directly on the main thread with that account's open
// id and a new access token.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Tencent {

    public static final int REQUEST_LOGIN = 11101;
    private static final String EXPIRES_IN = "7776000";

    /** app id -> open id of this device's QQ account for that app. */
    private static final Map<String, String> openIds = new HashMap<>();
    /** access token -> open id, for the tokens given out. */
    private static final Map<String, String> tokens = new HashMap<>();
    private static String nickname = "QQ用户";
    private static String figureUrl = "";

    private final QQToken qqToken;

    private Tencent(String appId) {
        qqToken = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** Sets the profile of this device's QQ account. */
    public static synchronized void setAccount(String nick, String figure) {
        nickname = nick;
        figureUrl = figure;
    }

    public int login(Activity activity, String scope, final IUiListener listener) {
        final JSONObject response = new JSONObject();
        try {
            String openId;
            String token = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            synchronized (Tencent.class) {
                openId = openIds.get(qqToken.getAppId());
                if (openId == null) {
                    openId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
                    openIds.put(qqToken.getAppId(), openId);
                }
                tokens.put(token, openId);
            }
            response.put("ret", 0);
            response.put("openid", openId);
            response.put("access_token", token);
            response.put("expires_in", EXPIRES_IN);
        } catch (JSONException e) {
            return -1;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(response);
            }
        });
        return 0;
    }

    /** Hands a login answer that came back in an activity result to the listener. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN || data == null || listener == null) {
            return false;
        }
        String response = data.getStringExtra("key_response");
        if (response == null) {
            listener.onCancel();
            return true;
        }
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "bad response", response));
        }
        return true;
    }

    /** The profile of the account the token was given for, or null when the token is not valid. */
    public static synchronized JSONObject profileFor(QQToken token) {
        if (!token.isSessionValid() || !token.getOpenId().equals(tokens.get(token.getAccessToken()))) {
            return null;
        }
        try {
            JSONObject profile = new JSONObject();
            profile.put("ret", 0);
            profile.put("nickname", nickname);
            profile.put("figureurl_qq_2", figureUrl);
            return profile;
        } catch (JSONException e) {
            return null;
        }
    }

    public void setOpenId(String openId) {
        qqToken.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        qqToken.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return qqToken;
    }
}
