// Stand-in for the Tingyun (networkbench) APM agent's internal logger (the SDK's own short name
// `f.c`): writes to android.util.Log.
package com.networkbench.agent.impl.f;

import android.util.Log;

public class c {

    private static final String TAG = "NBSAgent";

    public void a(String message) {
        Log.d(TAG, message);
    }

    public void a(String message, Throwable e) {
        Log.d(TAG, message, e);
    }
}
