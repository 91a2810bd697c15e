// Stand-in for AndPermission 1.x (com.yanzhenjie.permission.AndPermission): sorts a permission result
// into granted and denied and hands it on (to a listener, or to the target's @PermissionYes /
// @PermissionNo methods), tells whether a denial is for good, and makes the settings dialog.
package com.yanzhenjie.permission;

import android.app.Activity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AndPermission {

    private AndPermission() {
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  PermissionListener listener) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        sort(permissions, grantResults, granted, denied);
        if (denied.isEmpty()) {
            listener.onSucceed(requestCode, granted);
        } else {
            listener.onFailed(requestCode, denied);
        }
    }

    public static void onRequestPermissionsResult(Object target, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        sort(permissions, grantResults, granted, denied);
        boolean ok = denied.isEmpty();
        for (Method method : target.getClass().getDeclaredMethods()) {
            PermissionYes yes = method.getAnnotation(PermissionYes.class);
            PermissionNo no = method.getAnnotation(PermissionNo.class);
            if ((ok && yes != null && yes.value() == requestCode) || (!ok && no != null && no.value() == requestCode)) {
                try {
                    method.setAccessible(true);
                    if (method.getParameterTypes().length == 0) {
                        method.invoke(target);
                    } else {
                        method.invoke(target, ok ? granted : denied);
                    }
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** True when a denied permission may not be asked for again (the user chose not to be asked). */
    public static boolean hasAlwaysDeniedPermission(Activity activity, List<String> deniedPermissions) {
        for (String permission : deniedPermissions) {
            if (!activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    public static SettingDialog defaultSettingDialog(Activity activity, int requestCode) {
        return new SettingDialog(activity, requestCode);
    }

    private static void sort(String[] permissions, int[] grantResults, List<String> granted, List<String> denied) {
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
    }
}
