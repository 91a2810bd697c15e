package com.selvivan.fanwan.comm;

import com.selvivan.fanwan.base.MyApplication;
import com.tencent.tauth.Tencent;

/**
 * 第三方平台常量
 */
public class Constants {

    //QQ 互联 AppID
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    //QQ 登录实例，第一次使用时创建
    public static Tencent mTencent = Tencent.createInstance(QQ_APP_ID, MyApplication.appContext);
}
