// Stand-in for the Taobao ACCS channel (under Umeng push): keeps the configurations by tag. No
// connection is opened.
package com.taobao.accs;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ACCSClient {

    private static final Map<String, AccsClientConfig> configs = new HashMap<>();

    public static synchronized void init(Context context, AccsClientConfig config) {
        configs.put(config.getTag(), config);
    }

    public static synchronized AccsClientConfig getConfig(String tag) {
        return configs.get(tag);
    }
}
