/*
 * On each broadcast it receives, whatever the action, binds the track service through
 * TrackServiceStarter, and once the binder is delivered restarts tracking with the saved config.
 * The context field is set in onReceive before binding because the connection callback reads it
 * later, and a disconnect clears the binder field.
 */
package com.tencent.map.track.immortal.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.tencent.map.track.service.ITencentTrackService;

public class BatteryChangeBroadcast extends BroadcastReceiver {

    private Context context;

    private ITencentTrackService trackService;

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
        // The application context outlives this onReceive call, so the later onServiceConnected
        // callback can still hand it to restartTrack.
        this.context = context.getApplicationContext();
        TrackServiceStarter.bindTrackService(context, serviceConnection);
    }

}
