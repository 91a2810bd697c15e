/*
 * Wraps actions that need runtime permissions. Each method checks with EasyPermissions and runs
 * its action at once if everything is granted; otherwise it requests the permissions with the same
 * rationale text and request code 0. A call that has to request does not run the action, and the
 * shared code 0 means a result callback cannot tell which method asked.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.selvivan.fanwan.model.HourDetailsBean;
import com.selvivan.fanwan.ui.activity.RecordVideoActivity;

import app.dialogs.HourPopups;
import app.net.api.ShareHelper;
import pub.devrel.easypermissions.EasyPermissions;

public class PermissionHelper {

    public static void requestLocationPermission(Activity activity){
        // Asks for storage writing and activity recognition together; the check passes only when
        // both are granted.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACTIVITY_RECOGNITION};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            // Already have permission
            Log.i("location", "已获取权限");
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(activity, "必要的权限",
                    0, perms);
        }
    }



    /**
     * Needs only storage writing. Once it is granted, starts RecordVideoActivity with the type and
     * period id as extras.
     */
    public static void startRecordVideoWithPermission(Activity activity,int type,int periodId){
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            // Already have permission
            Intent intent = new Intent(activity, RecordVideoActivity.class);
            intent.putExtra("type",type);
            intent.putExtra("period_id",periodId);
            activity.startActivity(intent);
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(activity, "必要的权限",
                    0, perms);
        }
    }

    /**
     * Shows the hour details popup for hourData only once storage writing is granted.
     */
    public static void shareHourDetailsWithPermission(Activity activity,
                                                      HourDetailsBean.DataBean hourData){
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            // Already have permission
            HourPopups.showHourDialog(activity, hourData);
            Log.i("location", "已获取权限");
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(activity, "必要的权限",
                    0, perms);
        }
    }

    /**
     * Once storage writing is granted, calls share on the given helper with the fixed argument
     * "sign".
     */
    public static void shareWithPermission(Activity activity, ShareHelper shareHelper){
        String[] perms ={ Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            // Already have permission
            shareHelper.share("sign");
            Log.i("location", "已获取权限");
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(activity, "必要的权限",
                    0, perms);
        }

    }
}
