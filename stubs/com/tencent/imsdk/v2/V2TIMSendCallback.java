// Stand-in for the Tencent IM SDK (imsdk v2): the callback of a message being sent.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {

    void onProgress(int progress);
}
