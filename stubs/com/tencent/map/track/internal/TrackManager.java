// Stand-in for the Tencent track SDK's track manager, run by TencentTrackService: while a track runs,
// each position the device reports (through the Tencent location stand-in) becomes a track point that
// is told to the listener and recorded for the configured service and object.
package com.tencent.map.track.internal;

import android.content.Context;
import android.os.RemoteException;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.track.ITrackListener;
import com.tencent.map.track.TencentTrackClient;
import com.tencent.map.track.TencentTrackConfig;

public class TrackManager {

    private final Context context;
    private TencentTrackConfig config;
    private ITrackListener listener;

    private final TencentLocationListener locationListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation location, int error, String reason) {
            TrackLocation point = new TrackLocation();
            point.latitude = location.getLatitude();
            point.longitude = location.getLongitude();
            point.time = System.currentTimeMillis();
            point.provider = "network";
            TencentTrackConfig running = config;
            if (running == null) {
                return;
            }
            TrackRequestManager.getInstance(context).add(running.getServiceId(), running.getObjectId(), point);
            try {
                if (listener != null) {
                    listener.onTrackLocationChanged(point, error, reason);
                }
            } catch (RemoteException e) {
                ErrorReporter.logException(e);
            }
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {
        }
    };

    public TrackManager(Context context) {
        this.context = context;
    }

    public void startTrack(TencentTrackConfig trackConfig, ITrackListener trackListener) {
        config = trackConfig;
        listener = trackListener;
        TrackConfigUtil.writeTrackConfig(context, trackConfig);
        TencentLocationRequest request = TencentLocationRequest.create()
                .setInterval(trackConfig.getLocationInterval());
        TencentLocationManager.getInstance(context).requestLocationUpdates(request, locationListener);
        status(TencentTrackClient.TRACK_STATE_START, "track started");
    }

    public void stopTrack() {
        TencentLocationManager.getInstance(context).removeUpdates(locationListener);
        TrackConfigUtil.writeTrackConfig(context, null);
        config = null;
        status(TencentTrackClient.TRACK_STATE_STOP, "track stopped");
        listener = null;
    }

    private void status(int status, String desc) {
        try {
            if (listener != null) {
                listener.onTrackStatusChanged(status, desc);
            }
        } catch (RemoteException e) {
            ErrorReporter.logException(e);
        }
    }
}
