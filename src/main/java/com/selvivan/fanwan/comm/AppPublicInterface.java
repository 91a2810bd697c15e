/*
 * startActivityToApp opens FriendSettingActivity from the given context on every call; appName is
 * not read, so every app name leads to the same screen.
 */
package com.selvivan.fanwan.comm;

import android.content.Context;
import android.content.Intent;

import com.selvivan.fanwan.ui.activity.FriendSettingActivity;

import n.a.a.a.b.c;
import n.a.a.a.c.d;

@d
public class AppPublicInterface implements c {
    @Override
    public void startActivityToApp(Context context, String appName) {
        context.startActivity(new Intent(context, FriendSettingActivity.class));
    }
}
