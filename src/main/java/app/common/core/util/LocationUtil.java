/*
 * Writes the latitude and longitude as decimal strings under the keys "latitude" and "longitude"
 * through PrefsHelper; each call writes both keys.
 */
package app.common.core.util;

import android.content.Context;

import app.util.PrefsHelper;

/**
 * 保存最近一次定位的经纬度
 */
public class LocationUtil {

    public static void saveLocation(Context context, double latitude, double longitude) {
        PrefsHelper.putString2(context, "latitude", String.valueOf(latitude));
        PrefsHelper.putString2(context, "longitude", String.valueOf(longitude));
    }
}
