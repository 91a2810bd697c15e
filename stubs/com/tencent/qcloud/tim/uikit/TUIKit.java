// Stand-in for Tencent's TIM UIKit (TUIKit) entry point: keeps the app context and signs in and out
// of the IM stand-in (com.tencent.imsdk.v2.V2TIMManager). init must run first (MyApplication).
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class TUIKit {

    private static final String MODULE = "TUIKit";

    private static Context appContext;
    private static int sdkAppID;

    /**
     * In this stub init only keeps the application context and the app id, and nothing else reads
     * that id. TUIKit's own init also initializes the IM SDK with the app id, so there a later
     * login can only succeed after init.
     */
    public static void init(Context context, int appID) {
        appContext = context.getApplicationContext();
        sdkAppID = appID;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void login(String userID, String userSig, final IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userID, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        });
    }

    public static void logout(final IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }
        });
    }
}
