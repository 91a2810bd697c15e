/*
 * Binds the track service through TrackServiceStarter on every broadcast it receives, with no
 * action check, and restarts tracking with the saved config when the binder arrives; a disconnect
 * clears the binder.
 */
package com.tencent.map.track.immortal.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.tencent.map.track.service.ITencentTrackService;

public class TimeTickBroadcast extends BroadcastReceiver {

    private ITencentTrackService trackService;

    private Context context;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            trackService = ITencentTrackService.Stub.asInterface(service);

            //重新开启追踪服务
            TrackServiceStarter.restartTrack(context, trackService);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            trackService = null;
        }
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        // Unlike the other two receivers, this keeps the context exactly as passed rather than its
        // application context; the connection callback reads it later.
        this.context = context;
        TrackServiceStarter.bindTrackService(context, serviceConnection);
    }

}
