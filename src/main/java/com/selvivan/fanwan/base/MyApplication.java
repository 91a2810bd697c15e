package com.selvivan.fanwan.base;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;

import app.chat.UserSigUtils;

import app.config2.PrivacyPrefs;
import app.config2.PushRegister;
import app.ui.widget.GlideImageLoader;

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
        // The chat screens and the IM login need the UIKit set up with the app's IM id.
        TUIKit.init(this, UserSigUtils.SDKAPPID);
        // The photo pickers load their thumbnails through Glide.
        Album.initialize(AlbumConfig.newBuilder(this).setAlbumLoader(new GlideImageLoader()).build());
    }
}
