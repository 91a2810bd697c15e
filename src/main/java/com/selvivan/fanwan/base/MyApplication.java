package com.selvivan.fanwan.base;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import app.config2.PrivacyPrefs;
import app.config2.PushRegister;

/**
 * The application: holds the contexts the screens read statically and sets up what they rely on
 * before the first screen opens.
 */
public class MyApplication extends Application {

    public static Context appContext;
    public static Context context;
    public static MyApplication instance;
    public static Application application;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        application = this;
        appContext = getApplicationContext();
        context = appContext;
        // BaseActivity injects through ARouter in onCreate, which needs init first.
        ARouter.init(this);
        PushRegister.preInitPush(this);
        // Push starts here only once the user has agreed to the privacy terms on the guide page.
        if (PrivacyPrefs.getInstance(this).isPrivacyAgreed()) {
            PushRegister.initPush(this);
        }
    }
}
