// Stand-in for the Umeng push Xiaomi(MiPush) vendor channel. That channel needs the vendor's push service
// on a Xiaomi(MiPush) phone; there is none here, so registering leaves the push on Umeng's own channel.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {

    public static void register(Context context, String appId, String appKey) {
    }
}
