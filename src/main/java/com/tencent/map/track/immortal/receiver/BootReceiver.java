/*
 * Binds the track service through TrackServiceStarter when one of three system broadcasts arrives,
 * and restarts tracking with the saved config once the binder is delivered. The application
 * context saved in onReceive is what the later connection callback passes on, and a disconnect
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

public class BootReceiver extends BroadcastReceiver {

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
        this.context = context.getApplicationContext();

        // Boot completed, user present (device unlocked) and package restarted are the only
        // actions that trigger binding; any other action only updates the context field.
        if(Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()) ||
                Intent.ACTION_USER_PRESENT.equals(intent.getAction()) ||
                Intent.ACTION_PACKAGE_RESTARTED.equals(intent.getAction())){
            TrackServiceStarter.bindTrackService(context, serviceConnection);
        }

    }

}
