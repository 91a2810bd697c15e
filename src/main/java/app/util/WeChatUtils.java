/*
 * Treats an APK file as valid when the package manager can read package info from it.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * 安装包校验
 */
public class WeChatUtils {

    //本地安装包是否完整可用：能解析出包信息
    public static boolean isApkValid(Context context, String apkPath) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
        return info != null;
    }
}
