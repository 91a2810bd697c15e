/*
 * Sets up Umeng push in two stages. preInitPush configures the ACCS client and calls
 * UMConfigure.preInit, and in any process but the main one it goes on to call initPush at once. In
 * the main process it stops there, so initPush has to be called separately. initPush runs
 * UMConfigure.init with the same key, channel and secret, registers the device on a new thread,
 * stores the returned token through PrefsHelper, and in the main process also registers the vendor
 * push channels.
 */
package app.config2;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.taobao.accs.ACCSClient;
import com.taobao.accs.AccsClientConfig;
import com.taobao.accs.utl.ALog;
import com.taobao.agoo.TaobaoRegister;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.selvivan.fanwan.base.MyApplication;

import app.util.PrefsHelper;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

/**
 * 统一管理推送配置
 */
public class PushRegister {

    private static final String TAG = "c";

    public static String getTag(){
        return TAG;
    }

    public static void initPush(final Context context) {
        /**
         * 初始化umeng消息推送服务
         */
        UMConfigure.init(context,
                AppKeyConstants.UMENG_APP_KEY,
                AppKeyConstants.UMENG_CHANNEL,
                UMConfigure.DEVICE_TYPE_PHONE,
                AppKeyConstants.UMENG_MESSAGE_SECRET);

        // The agent is fetched on the calling thread after UMConfigure.init; only register runs on
        // the new thread.
        final PushAgent pushAgent = PushAgent.getInstance(context);

        new Thread(new Runnable() {
            @Override
            public void run() {
                pushAgent.register(new IUmengRegisterCallback() {
                    @Override
                    public void onSuccess(String deviceToken) {

                        // The token goes under "un_token" in PrefsHelper's store with a
                        // synchronous commit, through the application context rather than the
                        // context given to initPush.
                        PrefsHelper.putString2(MyApplication.appContext, "un_token", deviceToken);
                        Log.i(TAG, "deviceToken --> " + deviceToken);
                    }

                    @Override
                    public void onFailure(String s, String s1) {
                        // Failure is only logged here, so "un_token" keeps whatever value it had
                        // before.
                        Log.e(TAG, "u-push register failure：--> " +
                                "code:" + s + "," +
                                "desc:" + s1);
                    }
                });
            }
        }).start();

        if (isMainProcess(context)) {//在主进程初始化第三方推送，在其他进程不需要初始化。
            initVendorPush(context);
        }
    }

    /**
     * 是否主进程
     */
    public static boolean isMainProcess(Context context) {
        return UMUtils.isMainProgress(context);
    }

    /**
     * 预初始化推送，非主进程时直接完成初始化
     */
    public static void preInitPush(Context context) {
        // ACCS gets the Umeng app key prefixed with "umeng:", the message secret and the tag
        // "default", and the same tag is handed to TaobaoRegister. Any exception is printed and
        // swallowed, so UMConfigure.preInit below still runs.
        try {
            AccsClientConfig.Builder builder = new AccsClientConfig.Builder();
            builder.setAppKey("umeng:" + AppKeyConstants.UMENG_APP_KEY);
            builder.setAppSecret(AppKeyConstants.UMENG_MESSAGE_SECRET);
            builder.setTag("default");
            ACCSClient.init(context, builder.build());
            TaobaoRegister.setAccsConfigTag(context, "default");
        } catch (Exception e) {
            e.printStackTrace();
        }

        UMConfigure.preInit(context,
                AppKeyConstants.UMENG_APP_KEY,
                AppKeyConstants.UMENG_CHANNEL);

        if (!isMainProcess(context)) {//非主进程直接初始化
            initPush(context);
        }
    }

    /**
     * 初始化厂商推送通道
     */
    private static void initVendorPush(Context context) {
        //打开调试日志
        ALog.isPrintLog = true;

        //小米通道初始化
        MiPushRegistar.register(context, AppKeyConstants.XIAOMI_APP_ID, AppKeyConstants.XIAOMI_APP_KEY);
        //华为通道初始化
        HuaWeiRegister.register((Application) context.getApplicationContext());
        //魅族通道初始化
        MeizuRegister.register(context, AppKeyConstants.MEIZU_APP_ID, AppKeyConstants.MEIZU_APP_KEY);
        //OPPO通道初始化
        OppoRegister.register(context, AppKeyConstants.OPPO_APP_KEY, AppKeyConstants.OPPO_APP_SECRET);
        //VIVO通道初始化
        VivoRegister.register(context);
    }
}
