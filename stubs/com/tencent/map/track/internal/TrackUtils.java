// Stand-in for the Tencent track SDK's internal helpers: id checks and the notification channel
// suffix.
package com.tencent.map.track.internal;

import android.content.Context;

import java.util.regex.Pattern;

public class TrackUtils {

    private static final Pattern ID = Pattern.compile("[A-Za-z0-9_\\-]{1,64}");

    private static String channelSuffix = "";

    public static void init(Context context) {
        channelSuffix = context.getPackageName();
    }

    public static String getChannelSuffix() {
        return channelSuffix;
    }

    public static boolean isValidObjectId(String id) {
        return id != null && ID.matcher(id).matches();
    }

    public static boolean isValidServiceId(String id) {
        return id != null && ID.matcher(id).matches();
    }
}
