// Stand-in for the 7moor customer service SDK (imkfsdk) permission helper: calls back at once when
// the permissions are held, else asks for them (the user starts again once they are granted).
package com.m7.imkfsdk.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;

public class PermissionXUtil {

    public static final int REQUEST_CODE = 0x7d0;

    public static void checkPermission(Activity activity, OnRequestCallback callback, String... permissions) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(permissions, REQUEST_CODE);
                return;
            }
        }
        callback.requestSuccess();
    }
}
