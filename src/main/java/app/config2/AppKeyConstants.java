/*
 * Holds the push keys, app IDs and channel name as compile-time constants, which PushRegister
 * reads when it configures Umeng and the vendor push channels.
 */
package app.config2;

public class AppKeyConstants {

    // 友盟配置信息
    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
    /**
     * Passed as the channel to both UMConfigure.preInit and UMConfigure.init, so both calls report
     * the same channel.
     */
    public static final String UMENG_CHANNEL = "Umeng";

    // 小米推送配置信息
    public static final String XIAOMI_APP_ID = "YOUR_XIAOMI_APP_ID";
    public static final String XIAOMI_APP_KEY = "YOUR_XIAOMI_APP_KEY";

    // 魅族推送配置信息
    public static final String MEIZU_APP_ID = "YOUR_MEIZU_APP_ID";
    public static final String MEIZU_APP_KEY = "YOUR_MEIZU_APP_KEY";

    // OPPO推送配置信息
    public static final String OPPO_APP_KEY = "YOUR_OPPO_APP_KEY";
    public static final String OPPO_APP_SECRET = "YOUR_OPPO_APP_SECRET";
}
