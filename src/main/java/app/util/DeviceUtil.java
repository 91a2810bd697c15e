/*
 * Device and app helpers: they read the app's version code and name from the package manager, hide
 * the soft keyboard, tint the status bar, and gather device details into one query string kept in
 * preferences. Version lookups go through a static context captured when the class loads, so the
 * class must not be touched before the application has set that context.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.selvivan.fanwan.base.MyApplication;

import java.util.Date;

public class DeviceUtil {
    /**
     * Read once at class load; if the application context is still null at that moment it stays
     * null, and every version lookup then fails with a NullPointerException.
     */
    private static Context appContext = MyApplication.appContext;
    /**
     * Fixed channel value appended to the stored device string.
     */
    private static String channel = "HUAWEI";// 渠道

    // 获取版本号(内部识别号)
    public static int getVersionCode() {
        PackageManager pm = appContext.getPackageManager();
        int versionCode = 0;
        try {
            // Stays 0 when the package lookup fails.
            versionCode = pm.getPackageInfo(appContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getVersionName() {
        // Placeholder returned when the package lookup fails.
        String versionName = "版本号未知";
        PackageManager packageManager = appContext.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static void hideKeyboard(Activity mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides only when the input method is active and a focused view with a window token
        // exists; otherwise nothing happens. HIDE_NOT_ALWAYS leaves up a keyboard that was shown
        // with SHOW_FORCED.
        if (imm.isActive()) {
            if (mContext.getCurrentFocus() != null && mContext.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    /**
     * Builds '&'-joined key=value pairs from device details, the app version, the current time in
     * milliseconds and the given coordinates, then stores the whole string in preferences under
     * "app_evn"; no network request is made here.
     */
    public static void uploadDeviceInfo(Activity mContext, double latitude, double longitude) {

        StringBuffer buffer = new StringBuffer();
        buffer.append("terminal=Android")
                .append("&brand=" + DeviceInfo.getBrand())
                .append("&deviceName=" + DeviceInfo.getDeviceName())
                .append("&os=" + DeviceInfo.getOs())
                .append("&deviceType=" + DeviceInfo.getBrand())
                .append("&uuid=" + DeviceInfo.getUuid())
                .append("&ip=" + DeviceInfo.getIp(mContext))
                .append("&deviceVersion=" + DeviceInfo.getDeviceVersion())
                .append("&application=com.selvivan.fanwan") // 包名
                .append("&appVersion=" + DeviceUtil.getVersionName()) // app版本号
                .append("&netType=" + DeviceInfo.getNetType(mContext))
                .append("&UserAgent=" + DeviceInfo.getUserAgent())
                .append("&osVersion=" + DeviceInfo.getOsVersion())
                .append("&wifi=" + DeviceInfo.getWifi(mContext))
                .append("&time=" + new Date().getTime()) // 上传时间
                .append("&latitude=" + latitude) // 位置信息
                .append("&longitude=" + longitude) // 位置信息
                .append("&channel=" + channel) // 渠道
                .append("&platform=Android");
        PrefsHelper.putString2(MyApplication.appContext,"app_evn", buffer.toString());
    }
    /**
     * 设置状态栏颜色及浅色状态栏字体
     */
    public static void setStatusBarColor(Activity mContext, int statusColor) {
            // statusColor is a color resource id, resolved through the activity's resources.
            try {
                int currentApiVersion = android.os.Build.VERSION.SDK_INT;
                if (currentApiVersion >= android.os.Build.VERSION_CODES.LOLLIPOP){
                    Window window = mContext.getWindow();
                    // setStatusBarColor only takes effect when the window draws system bar
                    // backgrounds, hence this flag is added first.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    int color = mContext.getResources().getColor(statusColor);
                    window.setStatusBarColor(color);

                }
                if (currentApiVersion >= android.os.Build.VERSION_CODES.M){
                    // Gives dark status-bar icons from API 23 on; setSystemUiVisibility replaces
                    // the whole flag set, so other system UI flags on the decor view are cleared.
                    mContext.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

    }
}
