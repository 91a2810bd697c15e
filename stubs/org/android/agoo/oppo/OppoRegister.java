// Stand-in for the Umeng push OPPO vendor channel. That channel needs the vendor's push service
// on an OPPO phone; there is none here, so registering leaves the push on Umeng's own channel.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {

    public static void register(Context context, String appId, String appKey) {
    }
}
