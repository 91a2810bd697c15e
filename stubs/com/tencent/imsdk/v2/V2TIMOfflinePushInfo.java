// Stand-in for the Tencent IM SDK (imsdk v2): the notification shown to an offline receiver. There is
// no offline push here; it is only carried.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
