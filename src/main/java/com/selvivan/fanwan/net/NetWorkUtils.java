/*
 * Checks connectivity through ConnectivityManager and turns the answer into UI effects.
 * isNetWorkAvailable is the single check; network shows or hides a no-network layout with it, and
 * network2 returns it while showing a toast when offline. Both helpers use the application
 * context, so they need no activity.
 */
package com.selvivan.fanwan.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.LinearLayout;

import com.selvivan.fanwan.base.MyApplication;

import app.util.ToastHelper;

/**
 * 网络状态工具类
 */
public class NetWorkUtils {

    //网络是否可用
    public static boolean isNetWorkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so both null and a
        // not-yet-connected network give false.
        return info != null && info.isConnected();
    }

    //无网络时显示无网络布局，有网络时隐藏
    public static void network(LinearLayout layoutNoNetwork) {
        // Offline makes the layout VISIBLE, online makes it GONE, so it takes up no space.
        layoutNoNetwork.setVisibility(isNetWorkAvailable(MyApplication.appContext) ? View.GONE : View.VISIBLE);
    }

    //有网络返回 true，无网络提示
    public static boolean network2() {
        if (isNetWorkAvailable(MyApplication.appContext)) {
            return true;
        }
        // Callers get false only after the user has seen the network error toast.
        ToastHelper.showNetworkError();
        return false;
    }
}
