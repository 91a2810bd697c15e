// Stand-in for the Tencent track SDK: what TencentTrackClient tells the app.
package com.tencent.map.track;

public interface TencentTrackListener {

    void onBindService();

    void onUnbindService();

    void onTrackLocationChanged(TencentTrackLocation location, int status, String desc);

    void onTrackStatusChanged(int status, String desc);
}
