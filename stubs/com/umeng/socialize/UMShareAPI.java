// Stand-in for Umeng share (U-Share) UMShareAPI. Keeps what was shared, and the account signed in to
// each platform's app on this device; getPlatformInfo answers with that account (one is made up for
// the platform the first time it is asked, and tests may set their own).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {

    /** Umeng common 9.3.x looks this field up: it marks a share SDK of 7.1.0 or later. */
    public static boolean isZyb = true;

    /** The action code onComplete reports for getPlatformInfo. */
    public static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private final List<ShareAction> shared = new ArrayList<>();
    private final Map<SHARE_MEDIA, Map<String, String>> accounts = new EnumMap<>(SHARE_MEDIA.class);

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Results come straight to the listeners here, so nothing waits for the activity result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> info = new HashMap<>(account(platform));
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, ACTION_GET_PROFILE, info);
            }
        });
    }

    /** Sets the account signed in to the platform's app (keys uid, openid, unionid, name, gender, iconurl, expires_in). */
    public synchronized void setAccount(SHARE_MEDIA platform, Map<String, String> account) {
        accounts.put(platform, new HashMap<>(account));
    }

    public synchronized Map<String, String> account(SHARE_MEDIA platform) {
        Map<String, String> account = accounts.get(platform);
        if (account == null) {
            String id = UUID.randomUUID().toString().replace("-", "");
            account = new HashMap<>();
            account.put("uid", id);
            account.put("openid", id);
            account.put("unionid", UUID.randomUUID().toString().replace("-", ""));
            account.put("name", platform.name().toLowerCase() + "_" + id.substring(0, 6));
            account.put("gender", "");
            account.put("iconurl", "");
            account.put("expires_in", "7200");
            accounts.put(platform, account);
        }
        return account;
    }

    synchronized void record(ShareAction action) {
        shared.add(action);
    }

    /** What was shared so far, oldest first. */
    public synchronized List<ShareAction> getShared() {
        return new ArrayList<>(shared);
    }
}
