/*
 * Acts as a process-wide singleton that starts and binds a tracking service, then starts and stops
 * tracking through the bound remote interface. The expected order is getInstance, then prepare to
 * bind, then startTrack once the listener's onBindService has fired, and finally stopTrack or
 * destroy. The service connection stores the remote interface, and listenerStub passes service
 * callbacks on to the static listener, dropping them when none is set. Mileage, track, object and
 * upload queries bypass the service and go straight to TrackRequestManager with the static
 * application context.
 */
package com.tencent.map.track;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.tencent.map.track.internal.TrackRequestManager;
import com.tencent.map.track.internal.TrackUtils;
import com.tencent.map.track.internal.TrackLocation;
import com.tencent.map.track.search.ResultListener;
import com.tencent.map.track.search.param.TrackMileageParam;
import com.tencent.map.track.search.param.TrackObjectParam;
import com.tencent.map.track.search.param.TrackParam;
import com.tencent.map.track.search.param.TrackUploadParam;
import com.tencent.map.track.search.result.TrackMileageResult;
import com.tencent.map.track.search.result.TrackObjectResult;
import com.tencent.map.track.search.result.TrackResult;
import com.tencent.map.track.search.result.TrackUploadResult;
import com.tencent.map.track.service.ITencentTrackService;
import com.tencent.map.track.service.TencentTrackService;
import com.tencent.map.track.immortal.receiver.TrackServiceStarter;

public final class TencentTrackClient {
    public static final int TRACK_STATE_FAIL = -1;
    public static final int TRACK_STATE_START = 1;
    public static final int TRACK_STATE_STOP = 2;
    /**
     * Static so that every query method can check it; only the constructor sets it, to the
     * application context.
     */
    private static Context context;
    private static volatile TencentTrackClient instance;
    /**
     * Shared by the connection callbacks and listenerStub; prepare sets it and stopTrack clears
     * it.
     */
    private static TencentTrackListener listener;
    /**
     * Null until onServiceConnected and again after a disconnect or destroy; while it is null,
     * startTrack and stopTrack report status -1.
     */
    private ITencentTrackService remoteService;
    /**
     * Records that a bindService call has succeeded, so destroy knows whether unbindService is
     * needed.
     */
    private boolean bound;
    private ServiceConnection serviceConnection = new ServiceConnection(){

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Turns the raw binder into a direct object or a Proxy, depending on whether the
            // service runs in this process.
            TencentTrackClient.this.remoteService = ITencentTrackService.Stub.asInterface(iBinder);
            if (TencentTrackClient.getListener() == null) {
                return;
            }
            TencentTrackClient.getListener().onBindService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            TencentTrackClient.this.remoteService = null;
            if (TencentTrackClient.getListener() == null) {
                return;
            }
            TencentTrackClient.getListener().onUnbindService();
        }
    };
    /**
     * Passed to the service by startTrack so that it can call back across processes. Each callback
     * reads the listener afresh, so callbacks that arrive after stopTrack has cleared it are
     * dropped.
     */
    private final ITrackListener.Stub listenerStub = new ITrackListener.Stub(){

        @Override
        public void onTrackLocationChanged(TrackLocation trackLocation, int n, String string2) throws RemoteException {
            if (TencentTrackClient.getListener() == null) {
                return;
            }
            TencentTrackClient.getListener().onTrackLocationChanged(trackLocation, n, string2);
        }

        @Override
        public void onTrackStatusChanged(int n, String string2) throws RemoteException {
            if (TencentTrackClient.getListener() == null) {
                return;
            }
            TencentTrackClient.getListener().onTrackStatusChanged(n, string2);
        }
    };

    private TencentTrackClient(Context context) {
        // Keeps the application context rather than the caller's, so an Activity passed in is not
        // retained.
        TencentTrackClient.context = context.getApplicationContext();
        TrackUtils.init(TencentTrackClient.context);
    }

    /**
     * Double-checked locking on the volatile field builds one instance; the context argument is
     * used only on the first call, and later calls ignore it.
     */
    public static TencentTrackClient getInstance(Context context) {
        if (instance == null) {
            synchronized (TencentTrackClient.class) {
                if (instance == null) {
                    instance = new TencentTrackClient(context);
                }
            }
        }
        return instance;
    }

    public static TencentTrackListener getListener() {
        return listener;
    }

    /**
     * Does nothing if no instance was ever built, since only the constructor sets context; the
     * other query methods follow the same pattern.
     */
    public void calcMileage(TrackMileageParam trackMileageParam, ResultListener<TrackMileageResult> resultListener) {
        if (context == null) {
            return;
        }
        TrackRequestManager.getInstance(context).request(trackMileageParam, resultListener);
    }

    public void destroy() {
        if (context == null) {
            return;
        }
        // Unbinds before stopping, because a service still bound with auto-create is not destroyed
        // by stopService alone.
        if (this.bound) {
            context.unbindService(this.serviceConnection);
            this.bound = false;
            this.remoteService = null;
        }
        Context context = TencentTrackClient.context;
        context.stopService(new Intent(context, TencentTrackService.class));
    }

    public void getTrack(TrackParam trackParam, ResultListener<TrackResult> resultListener) {
        if (context == null) {
            return;
        }
        TrackRequestManager.getInstance(context).request(trackParam, resultListener);
    }

    public void getTrackObject(TrackObjectParam trackObjectParam, ResultListener<TrackObjectResult> resultListener) {
        if (context == null) {
            return;
        }
        TrackRequestManager.getInstance(context).request(trackObjectParam, resultListener);
    }

    public boolean isRunning() {
        return TrackServiceStarter.isTrackServiceRunning(context);
    }

    public void prepare(TencentTrackListener tencentTrackListener) {
        listener = tencentTrackListener;
        // The service is started as well as bound, so it keeps running after this client unbinds.
        Intent intent = new Intent(context, TencentTrackService.class);
        context.startService(intent);
        if (this.remoteService == null) {
            // Flag 1 is BIND_AUTO_CREATE. A bind is tried only while no remote interface is held,
            // and its result arrives later through onServiceConnected.
            boolean bl = context.bindService(intent, this.serviceConnection, 1);
            // The OR keeps bound true once any earlier bind has succeeded, even if this attempt
            // fails.
            this.bound = this.bound || bl;
            if (!bl && (tencentTrackListener = listener) != null) {
                tencentTrackListener.onTrackStatusChanged(-1, "bindService failed,check whether config TencentTrackService");
            }
        } else {
            // Already connected, so the listener is told at once instead of waiting for a new
            // connection callback.
            tencentTrackListener = listener;
            if (tencentTrackListener != null) {
                tencentTrackListener.onBindService();
            }
        }
    }

    public void startTrack(TencentTrackConfig tencentTrackConfig) throws NullPointerException {
        // A null config throws; after that, a missing remote interface only produces a status -1
        // callback and nothing is sent.
        if (tencentTrackConfig == null) {
            throw new NullPointerException("TencentTrackConfig can not be inited!");
        }
        ITencentTrackService remoteService = this.remoteService;
        if (remoteService == null) {
            TencentTrackListener tencentTrackListener = listener;
            if (tencentTrackListener != null) {
                tencentTrackListener.onTrackStatusChanged(-1, "TencetTrackService stoped, please call TencentTrackClient.prepare() first");
            }
            return;
        }
        try {
            // Gives the service both the config and listenerStub, through which later location and
            // status callbacks arrive.
            remoteService.startTrack(tencentTrackConfig, this.listenerStub);
            return;
        }
        catch (RemoteException remoteException) {
            TencentTrackListener tencentTrackListener = listener;
            if (tencentTrackListener == null) {
                return;
            }
            tencentTrackListener.onTrackStatusChanged(-1, "TencetTrackService stoped, please call TencentTrackClient.prepare() first");
        }
    }

    public void stopTrack() {
        ITencentTrackService remoteService = this.remoteService;
        if (remoteService == null) {
            TencentTrackListener tencentTrackListener = listener;
            if (tencentTrackListener != null) {
                tencentTrackListener.onTrackStatusChanged(-1, "TencetTrackService stoped, please call TencentTrackClient.prepare() first");
            }
            return;
        }
        try {
            remoteService.stopTrack();
        }
        catch (RemoteException remoteException) {
            TencentTrackListener tencentTrackListener = listener;
            if (tencentTrackListener != null) {
                tencentTrackListener.onTrackStatusChanged(-1, "TencetTrackService stoped, please call TencentTrackClient.prepare() first");
            }
        }
        // Cleared even when the remote call failed, so the error reported above is the last
        // callback this listener receives.
        listener = null;
    }

    public void uploadLocation(TrackUploadParam trackUploadParam, ResultListener<TrackUploadResult> resultListener) {
        if (context == null) {
            return;
        }
        TrackRequestManager.getInstance(context).request(trackUploadParam, resultListener);
    }

}
