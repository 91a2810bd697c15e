/*
 * Gates and performs the bind used by the receivers and the job service, and restarts tracking
 * once they hold a binder. bindTrackService acts only when immortal mode is 1 and the service is
 * not already running, then starts and binds it. restartTrack is called from the connection
 * callback with the returned binder and starts tracking from the stored config. Successes and
 * failures go to the same log file.
 */
package com.tencent.map.track.immortal.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;

import com.tencent.map.track.TencentTrackConfig;
import com.tencent.map.track.internal.TrackUtil;
import com.tencent.map.track.internal.TrackConfigUtil;
import com.tencent.map.track.service.ITencentTrackService;
import com.tencent.map.track.service.TencentTrackService;

/***********
 *  开启追踪服务
 */
public class TrackServiceStarter {

    /**
     * True only when the service, found by its class-name string, is running and immortal mode
     * reads exactly 1; a mode of 0 or 2 gives false even while the service runs.
     */
    public static boolean isTrackServiceRunning(Context context){
        //追踪服务正在运行 并且常驻模式开启
        if(TrackUtil.isServiceRunning(context,"com.tencent.map.track.service.TencentTrackService")
                && TrackConfigUtil.getImmortalMode(context) == 1){
            return true;
        }
        return false;
    }

    /************
     * 绑定追踪服务
     *
     * @param context
     * @param mServiceConnection
     */
    public static void bindTrackService(Context context, ServiceConnection mServiceConnection) {
        //常驻模式未开启 直接return
        if(TrackConfigUtil.getImmortalMode(context)!= 1){
            return;
        }

        //追踪服务已在运行 直接return
        if(isTrackServiceRunning(context)) {
            return;
        }

        Intent startServiceIntent = new Intent(context, TencentTrackService.class);
        // Starting the service before binding keeps it alive after the binding is dropped; with
        // BIND_AUTO_CREATE alone it would live only as long as the binding.
        context.startService(startServiceIntent);

        boolean b = context.bindService(startServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
        if (!b) {
            TrackUtil.writeLog(context, context.getClass().getSimpleName() + " bindService failed", "TencentTrackLog.txt");
        } else {
            TrackUtil.writeLog(context, context.getClass().getSimpleName() + " bindService success", "TencentTrackLog.txt");
        }
    }

    /***********
     * 重新开启 下线追踪服务
     *
     * @param context
     */
    public static boolean restartTrack(Context context, ITencentTrackService trackService) {
        // Returns true only when both the binder and a saved config exist and startTrack does not
        // throw. A RemoteException is logged and gives false.
        TencentTrackConfig config = TrackConfigUtil.readTrackConfig(context);
        if (trackService != null && config != null) {
            try {
                trackService.startTrack(config, null);
                TrackUtil.writeLog(context, "BatteryChangeBroadcast mTrackService != null, restartTrack", "TencentTrackLog.txt");
                return true;
            } catch (RemoteException e) {
                TrackUtil.writeLog(context, "restartTrack startTrack failed: " + e, "TencentTrackLog.txt");
                return false;
            }
        }
        return false;
    }
}
