// Stand-in for the Huawei HMS framework logger: writes to android.util.Log.
package com.huawei.hms.framework.common;

import android.util.Log;

public class Logger {

    public static void d(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }
}
