// Stand-in for the Tencent track SDK's internal error reporter: writes to android.util.Log.
package com.tencent.map.track.internal;

import android.util.Log;

public class ErrorReporter {

    private static final String TAG = "TencentTrack";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logException(Throwable e) {
        Log.w(TAG, e);
    }
}
