/*
 * A JobScheduler job that, when run, binds the track service through TrackServiceStarter and
 * restarts tracking with the saved config once the binder is delivered. The job reports itself
 * finished at once while the bind completes asynchronously, and it asks for no retry when stopped.
 */
package com.tencent.map.track.immortal.service;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.tencent.map.track.internal.TrackUtil;
import com.tencent.map.track.immortal.receiver.TrackServiceStarter;
import com.tencent.map.track.service.ITencentTrackService;

/**
 * JobService and JobParameters exist only from API level 21.
 */
@TargetApi(21)
public class TencentTrackJobService extends JobService {

    private ITencentTrackService trackService;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            trackService = ITencentTrackService.Stub.asInterface(service);
            //开启或者重新开启追踪服务
            TrackServiceStarter.restartTrack(TencentTrackJobService.this, trackService);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            TrackUtil.writeLog(TencentTrackJobService.this, "TencentTrackJobService  onServiceDisconnected", "TencentTrackLog.txt");
            trackService = null;
        }
    };

    @Override
    public boolean onStartJob(JobParameters params) {
        TrackServiceStarter.bindTrackService(this, serviceConnection);
        // False tells the scheduler that no work is pending, so the job ends now; the bind result
        // still arrives later through serviceConnection.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If this service is started with startService and then killed, START_STICKY asks the
        // system to recreate it.
        return START_STICKY;
    }

}
