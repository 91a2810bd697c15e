// Stand-in for DKPlayer 2.x (com.dueeeke.videoplayer.util.L): the player's debug log.
package com.dueeeke.videoplayer.util;

import android.util.Log;

public class L {

    private static final String TAG = "DKPlayer";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
