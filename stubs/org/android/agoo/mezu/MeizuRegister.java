// Stand-in for the Umeng push Meizu vendor channel. That channel needs the vendor's push service
// on a Meizu phone; there is none here, so registering leaves the push on Umeng's own channel.
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {

    public static void register(Context context, String appId, String appKey) {
    }
}
