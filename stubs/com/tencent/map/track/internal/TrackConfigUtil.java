// Stand-in for the Tencent track SDK's internal store of the running track: the configuration being
// tracked and the keep-alive ("immortal") mode, 1 while a track runs, so the receivers can restart it.
package com.tencent.map.track.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.util.Base64;

import com.tencent.map.track.TencentTrackConfig;

public class TrackConfigUtil {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("tencent_track", Context.MODE_PRIVATE);
    }

    public static int getImmortalMode(Context context) {
        return prefs(context).getInt("immortal_mode", 0);
    }

    public static TencentTrackConfig readTrackConfig(Context context) {
        String saved = prefs(context).getString("config", null);
        if (saved == null) {
            return null;
        }
        byte[] bytes = Base64.decode(saved, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return TencentTrackConfig.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    static void writeTrackConfig(Context context, TencentTrackConfig config) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (config == null) {
            editor.remove("config").putInt("immortal_mode", 0);
        } else {
            Parcel parcel = Parcel.obtain();
            try {
                config.writeToParcel(parcel, 0);
                editor.putString("config", Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).putInt("immortal_mode", 1);
            } finally {
                parcel.recycle();
            }
        }
        editor.apply();
    }
}
