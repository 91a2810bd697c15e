/*
 * Runs an Android service that hosts the tracking engine and exposes it to clients through the
 * ITencentTrackService binder. onCreate builds a TrackManager, tries to promote the service to the
 * foreground, schedules a periodic job and registers receivers for battery changes and the minute
 * tick; onDestroy unregisters those receivers. Binder calls delegate start and stop to the
 * TrackManager. stopTrack also releases the short partial wake lock that each onStartCommand
 * takes. Returning START_STICKY asks the system to recreate the service after it is killed.
 */
package com.tencent.map.track.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.Process;
import android.os.RemoteException;

import com.tencent.map.track.ITrackListener;
import com.tencent.map.track.TencentTrackConfig;
import com.tencent.map.track.internal.TrackUtils;
import com.tencent.map.track.internal.ErrorReporter;
import com.tencent.map.track.internal.TrackManager;
import com.tencent.map.track.immortal.receiver.BatteryChangeBroadcast;
import com.tencent.map.track.immortal.receiver.TimeTickBroadcast;
import com.tencent.map.track.immortal.service.TencentTrackJobService;

import androidx.annotation.RequiresApi;

public class TencentTrackService extends Service {

    /**
     * 应用进程 id
     */
    private final int pid = Process.myPid();
    /**
     * Never assigned in this class, so it stays 0 and every scheduleJob call uses the same job id,
     * replacing any earlier job scheduled with that id.
     */
    private static int jobId;
    /**
     * Held for at most three seconds per acquire; replaced whenever it is absent or no longer
     * held.
     */
    private PowerManager.WakeLock wakeLock;

    private BroadcastReceiver timeTickReceiver;
    private BroadcastReceiver batteryReceiver;
    private IntentFilter timeTickFilter;
    private IntentFilter batteryFilter;
    private TrackManager trackManager;

    private final ITencentTrackService.Stub binder = new ITencentTrackService.Stub() {
        @Override
        public void startTrack(TencentTrackConfig config, ITrackListener listener) throws RemoteException {
            // Without a manager, reports status -1 and a message to the listener instead of
            // throwing, then returns without starting anything.
            if (trackManager == null) {
                if (listener != null)
                    listener.onTrackStatusChanged(-1, "Tencent track manager lost");
                return;
            }

            trackManager.startTrack(config, listener);
        }

        @Override
        public void stopTrack() throws RemoteException {
            if (trackManager == null) {
                return;
            }

            trackManager.stopTrack();

            // The wake lock taken in onStartCommand is dropped only once tracking has been
            // stopped.
            releaseWakeLock();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Service第一次创建,首次执行时，实例化 track manager
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Built from the application context, which outlives this service instance.
        trackManager = new TrackManager(getApplicationContext());

        // Creates the receivers and filters that the two register calls below pass to
        // registerReceiver, so it has to run before them.
        setForeground();

        //长活策略初始化广播接收机制
        initReceivers();

        //创建 Job 以保活进程
        scheduleJob();

        //注册电量变化广播
        registerBatteryReceiver();

        //注册分钟广播
        registerTimeTickReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ErrorReporter.log(TencentTrackService.class.getSimpleName() + " onDestroy");

        // Unregisters the receivers registered in onCreate, so none stays registered after the
        // service is destroyed.
        if (timeTickReceiver != null)
            unregisterReceiver(timeTickReceiver);

        if (batteryReceiver != null)
            unregisterReceiver(batteryReceiver);
    }

    /**
     * 保活所需的方法
     */
    private void initReceivers() {

        timeTickFilter = new IntentFilter();
        timeTickFilter.addAction(Intent.ACTION_TIME_TICK);

        batteryFilter = new IntentFilter();
        batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);

        timeTickReceiver = new TimeTickBroadcast();
        batteryReceiver = new BatteryChangeBroadcast();
    }

    /**
     * 注册电量变化广播接收器
     */
    private void registerBatteryReceiver() {
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering also delivers the current
        // battery state at once.
        registerReceiver(batteryReceiver, batteryFilter);
    }

    /**
     * 注册分钟改变的广播接收器
     */
    private void registerTimeTickReceiver() {
        // ACTION_TIME_TICK fires once a minute and is delivered only to receivers registered in
        // code, as here.
        registerReceiver(timeTickReceiver, timeTickFilter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start request re-arms the wake lock; acquireWakeLock makes a new one only when the
        // old one is gone or has timed out.
        acquireWakeLock();
        ErrorReporter.log(TencentTrackService.class.getSimpleName() + " onStartCommand");
        return START_STICKY;
    }

    /**
     * 将本服务设为前台服务，前台服务必须关联一个状态栏通知
     */
    public void setForeground() {
        //当 SDK_INT > 27 时，需要检查 "android.permission.FOREGROUND_SERVICE" 权限，并且该权限被授权
        boolean hasFgPermission = true;

        // FOREGROUND_SERVICE must be declared from API 28, which SDK_INT > 27 selects; if it is
        // not granted, the service stays in the background.
        if (Build.VERSION.SDK_INT > 27) {
            hasFgPermission = checkSelfPermission("android.permission.FOREGROUND_SERVICE") == PackageManager.PERMISSION_GRANTED;
        }

        if (!hasFgPermission) return;

        // The process id serves as the notification id, and startForeground needs a nonzero id.
        startForeground(pid, createNotification());
    }

    private void acquireWakeLock() {
        // A lock that timed out reports isHeld false, so it is replaced instead of re-acquired.
        if (null == wakeLock || !wakeLock.isHeld()) {
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, ":TencentTrackService");

            if (null != wakeLock) {
                // The 3000 ms timeout frees the lock by itself even if stopTrack is never called.
                wakeLock.acquire(3000);
            }
        }
    }

    private void releaseWakeLock() {
        if (null != wakeLock && wakeLock.isHeld()) {
            wakeLock.release();
        }
        // Cleared so that the next onStartCommand builds a fresh lock.
        wakeLock = null;
    }

    private Notification createNotification() {
        Notification notification;

        // Before API 26 a bare Notification is used, because notification channels do not exist
        // there.
        if (Build.VERSION.SDK_INT < 26) {
            notification = new Notification();
        } else {

            Intent startIntent = new Intent(this, TencentTrackService.class);

            // Tapping the notification sends a start request to this service, which reaches
            // onStartCommand again.
            PendingIntent pendingIntent = PendingIntent.getService(this, 0, startIntent, 0);
            
            String CHANNEL_ID = "tencent_track_" + TrackUtils.getChannelSuffix();
            String CHANNEL_NAME = "tencent_track_service";

            // The channel has to exist before the builder references its id.
            CHANNEL_ID = createNotificationChannel2(CHANNEL_ID, CHANNEL_NAME);
            Notification.Builder builder = new Notification.Builder(this, CHANNEL_ID)
                    .setContentIntent(pendingIntent);

            notification = builder.build();
        }

        return notification;
    }

    public void scheduleJob() {
        if (Build.VERSION.SDK_INT >= 21) {
            // The periodic job targets TencentTrackJobService; from API 24 the system raises
            // periods below its 15-minute minimum, so 60 s is not honoured there.
            JobInfo job = new JobInfo.Builder(jobId, new ComponentName(this, TencentTrackJobService.class))
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setPeriodic(60 * 1000) // 间隔 60s 启动一次，该时间会受系统因素影响有所不同
                    .setRequiresDeviceIdle(false)
                    .build();

            JobScheduler jobScheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);

            // The outcome is only logged; a failed schedule is not retried.
            int result = jobScheduler.schedule(job);
            if (result == JobScheduler.RESULT_SUCCESS) {
                ErrorReporter.log("Job scheduled success.");
            } else {
                ErrorReporter.log("Job scheduled fail.");
            }
        }
    }


    @RequiresApi(26)
    private String createNotificationChannel2(String channelId, String channelName) {
        // Channel created with IMPORTANCE_NONE, under which posted notifications are not shown to
        // the user.
        NotificationChannel chan = new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_NONE);

        NotificationManager service = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        service.createNotificationChannel(chan);
        // Returns the id it was given so the caller can pass it straight to the builder.
        return channelId;
    }

}
