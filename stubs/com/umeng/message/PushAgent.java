// Stand-in for Umeng push (U-Push) PushAgent. The real agent keeps a long-lived connection to the
// Umeng servers through native code, which cannot run here. This one issues the device token itself
// on register, keeps it in the app's preferences, and keeps the aliases set for this device.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PushAgent {

    /** Umeng common 9.3.x looks this field up: it marks a push SDK of 6.2.0 or later. */
    public static boolean isZyb = true;

    private static PushAgent instance;

    private final SharedPreferences prefs;
    private final Map<String, String> aliases = new HashMap<>();

    private PushAgent(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("umeng_push_stand_in", Context.MODE_PRIVATE);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /** Registers this device; the token stays the same for the app's data. */
    public void register(IUmengRegisterCallback callback) {
        String token;
        synchronized (this) {
            token = prefs.getString("device_token", null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "")
                        + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
                prefs.edit().putString("device_token", token).apply();
            }
        }
        if (callback != null) {
            callback.onSuccess(token);
        }
    }

    /** Binds the alias of the given type to this device, replacing the former one of that type. */
    public void setAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        boolean ok = alias != null && alias.length() > 0 && aliasType != null && aliasType.length() > 0;
        if (ok) {
            synchronized (this) {
                aliases.put(aliasType, alias);
            }
        }
        if (callBack != null) {
            callBack.onMessage(ok, ok ? "alias set" : "alias or type is empty");
        }
    }

    /** The alias of the given type bound to this device, or null. */
    public synchronized String getAlias(String aliasType) {
        return aliases.get(aliasType);
    }
}
