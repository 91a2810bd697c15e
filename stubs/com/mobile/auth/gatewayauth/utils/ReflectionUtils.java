// Stand-in for the Aliyun number-auth (gatewayauth) SDK's ReflectionUtils: finds the running
// Application through android.app.ActivityThread.
package com.mobile.auth.gatewayauth.utils;

import android.app.Application;

public class ReflectionUtils {

    public static Application getApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
