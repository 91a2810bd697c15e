// Stand-in for the Tencent IM SDK's older TIM API: a callback without a value.
package com.tencent.imsdk;

public interface TIMCallBack {

    void onError(int code, String desc);

    void onSuccess();
}
