/*
 * Collects device and network details: a persistent random id, build fields, the local IPv4
 * address, the connection type and the Wi-Fi name. getUuid keeps its id in preferences through
 * PrefsHelper under the key uuid, so once stored the same id is returned on later calls. The other
 * methods read system state each time.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.selvivan.fanwan.base.MyApplication;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.UUID;

/**
 * 设备信息：上传设备信息、游客登录时使用
 */
public class DeviceInfo {

    //设备唯一标识，首次生成后保存
    public static String getUuid() {
        String uuid = PrefsHelper.getString(MyApplication.appContext, "uuid", "");
        // A new random UUID is created only when the stored value is empty or missing, and it is
        // saved before it is returned.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            PrefsHelper.putString2(MyApplication.appContext, "uuid", uuid);
        }
        return uuid;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getDeviceName() {
        return Build.MODEL;
    }

    public static String getOs() {
        return "Android";
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceVersion() {
        return Build.DISPLAY;
    }

    public static String getUserAgent() {
        // Reads the http.agent system property, which can be null.
        return System.getProperty("http.agent");
    }

    //本机 IPv4 地址
    public static String getIp(Activity activity) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // Picks the first non-loopback address whose raw form has four bytes, which
                    // means IPv4; IPv6 addresses have sixteen bytes and are skipped.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // Returns empty text when no such address exists or the interface list cannot be read.
        return "";
    }

    //网络类型：WIFI、MOBILE 或 NONE
    public static String getNetType(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        // Any connected type other than Wi-Fi is reported as MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }

    //当前 WIFI 名称
    public static String getWifi(Activity activity) {
        WifiManager manager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager == null ? null : manager.getConnectionInfo();
        // Returns empty text when no Wi-Fi service or connection info is available.
        return info == null ? "" : info.getSSID();
    }
}
