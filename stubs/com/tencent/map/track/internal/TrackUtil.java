// Stand-in for the Tencent track SDK's internal service and log helpers.
package com.tencent.map.track.internal;

import android.app.ActivityManager;
import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.List;

public class TrackUtil {

    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo info : services) {
                if (className.equals(info.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Appends a dated line to the named file in the app's files folder. */
    public static void writeLog(Context context, String message, String fileName) {
        try (FileWriter out = new FileWriter(new File(context.getFilesDir(), fileName), true)) {
            out.write(new Date() + " " + message + "\n");
        } catch (IOException e) {
            ErrorReporter.logException(e);
        }
    }
}
