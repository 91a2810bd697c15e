// Stand-in for the Umeng push vivo vendor channel. That channel needs the vendor's push service
// on a vivo phone; there is none here, so registering leaves the push on Umeng's own channel.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {

    public static void register(Context context) {
    }
}
