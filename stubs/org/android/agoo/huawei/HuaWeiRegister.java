// Stand-in for the Umeng push Huawei(HMS) vendor channel. That channel needs the vendor's push service
// on a Huawei(HMS) phone; there is none here, so registering leaves the push on Umeng's own channel.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {

    public static void register(Application application) {
    }
}
