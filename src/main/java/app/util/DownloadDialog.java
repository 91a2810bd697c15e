/*
 * Shows a full-screen dialog while a video downloads on a worker thread, with a circular progress
 * animation and a speed label. All state is static, so a second call overwrites the first call's
 * dialog, views and timer. A Timer samples the device's total received KB every two seconds and
 * sends a formatted speed to speedHandler, which sets the label. The download thread posts its
 * outcome to the same handler, which stops the timer, shows a toast and dismisses the dialog.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.net.TrafficStats;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.widget.CircleProgress;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class DownloadDialog {

    private static Dialog dialog;
    private static CircleProgress progressBar;
    private static TextView progressText;
    private static int speedMessageWhat = 100;

    private static Timer speedTimer;

    private static long lastSpeedTime;
    private static long lastRxBytes;

    /**
     * Runs on the looper of the thread that first loads this class. Only messages whose what
     * equals speedMessageWhat change the label.
     */
    private static Handler speedHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == getSpeedMessageWhat()) {
                getProgressText().setText(String.valueOf(msg.obj));
            }
            Log.d("---------a","~~~~~~~~~~~~");
            super.handleMessage(msg);
        }
    };

    public static int getSpeedMessageWhat() {
        return speedMessageWhat;
    }

    public static TextView getProgressText() {
        return progressText;
    }

    public static Timer getSpeedTimer() {
        return speedTimer;
    }

    public static Dialog getDialog() {
        return dialog;
    }

    public static CircleProgress getProgressBar() {
        return progressBar;
    }

    public static void tickSpeed() {
        refreshSpeed();
    }



    /**
     * 返回设备累计接收的流量（KB）
     */
    private static long getTotalRxKb() {
        return TrafficStats.getTotalRxBytes() / 1024;
    }


    public static void showDownloadDialog(Context context, String videoUrl, int recordEndSecond
            , int mode/*模式*/, String chatId, String chatName) {
        dialog = new Dialog(context, R.style.FullDialog);
        RelativeLayout contentView = (RelativeLayout) View.inflate(context,
                R.layout.loading_dialog_view, null);
        ImageView imgClose = (ImageView) contentView.findViewById(R.id.img_close);
        progressBar = (CircleProgress) contentView.findViewById(R.id.progress_bar);
        progressText = (TextView) contentView.findViewById(R.id.text);
        TextView tvBg = (TextView) contentView.findViewById(R.id.tv_bg);

        // The background tap stops the timer and closes the dialog but leaves the download
        // running; only the close icon also calls VideoDownloader.cancelDownload.
        tvBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSpeedTimer().cancel();
                getDialog().dismiss();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSpeedTimer().cancel();
                getDialog().dismiss();
                VideoDownloader.cancelDownload();
            }
        });
        dialog.setContentView(contentView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 按视频时长设置进度动画时长
        progressBar.startProgress(100, recordEndSecond * 1000);
        progressBar.setOnCircleProgressListener(new CircleProgress.OnCircleProgressListener() {
            @Override
            public void onProgress(int progress) {
                getProgressBar().setCircleText(progress + "%");
            }
        });

        // Baseline for the first speed sample, taken just before the timer starts.
        lastRxBytes = getTotalRxKb();
        lastSpeedTime = System.currentTimeMillis();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                DownloadDialog.tickSpeed();
            }
        };
        speedTimer = new Timer();
        // The first tick comes after one second, then one every two seconds, on the Timer's own
        // thread.
        speedTimer.schedule(task, 1000, 2000);

        // Back presses and outside touches cannot close the dialog, so only the two tap handlers
        // or the download thread end it.
        dialog.setCancelable(false);
        new Thread() {
            private String fileName;
            private String folder;

            @Override
            public void run() {
                try {

                    // mode 为 2 时不指定保存目录和文件名
                    if (mode != 2) {
                        String rootPath = Environment.getExternalStorageDirectory() + "/fw_video";
                        fileName = "fanwan_" + System.currentTimeMillis() + ".mp4";
                        folder=rootPath;
                    }
                    // After the file is saved, its path is stored under share_video, and the UI
                    // steps are posted to speedHandler. Mode 1 also opens the chat named by chatId
                    // and chatName.
                    File videoFile = VideoDownloader.download(videoUrl, fileName, folder);
                    String videoFilePath = videoFile.getPath();
                    PrefsHelper.putString2(context, "share_video", videoFilePath);
                    // Done only once the file is saved, however far the progress animation is.
                    speedHandler.post(() -> {
                        getSpeedTimer().cancel();
                        ToastHelper.showToastCentered("下载完成");
                        if (mode == 1) {
                            VideoMessageSender.loginAndOpenChat(chatId, chatName);
                        }
                        getDialog().dismiss();
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure, including one while storing the path, ends the same way but
                    // with a failure toast.
                    speedHandler.post(() -> {
                        getSpeedTimer().cancel();
                        ToastHelper.showToastCentered("下载失败");
                        getDialog().dismiss();
                    });
                }
            }
        }.start();

        dialog.show();

    }

    /**
     * 计算两次采样之间的下载速度（KB/s）并发送给 handler
     */
    private static void refreshSpeed() {
        long nowRxKb = getTotalRxKb();
        long nowSpeedTime = System.currentTimeMillis();
        // Speed is the change in KB times 1000 over the elapsed milliseconds, so 500 KB over 2000
        // ms gives 250. The count covers all device traffic, and integer division drops fractions.
        long speed = ((nowRxKb - lastRxBytes) * 1000 / (nowSpeedTime - lastSpeedTime));
        lastSpeedTime = nowSpeedTime;
        lastRxBytes = nowRxKb;

        Message message = speedHandler.obtainMessage();
        message.what = getSpeedMessageWhat();
        // Zero is shown as 0.00KB/s; other speeds are whole numbers, such as 250KB/s.
        if (speed == 0) {
            message.obj = String.valueOf(speed) + ".00KB/s";
        } else {
            message.obj = String.valueOf(speed) + "KB/s";
        }
        speedHandler.sendMessage(message);
    }
}
