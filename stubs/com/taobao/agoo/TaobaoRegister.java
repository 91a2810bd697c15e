// Stand-in for Taobao Agoo registration (under Umeng push): remembers which ACCS configuration tag
// the push channel uses.
package com.taobao.agoo;

import android.content.Context;

public class TaobaoRegister {

    private static String accsConfigTag;

    public static synchronized void setAccsConfigTag(Context context, String tag) {
        accsConfigTag = tag;
    }

    public static synchronized String getAccsConfigTag() {
        return accsConfigTag;
    }
}
