/*
 * Downloads an APK from the URL in the launching intent, shows its progress, then hands the file
 * to the system installer. onCreate reads the size, version and URL extras and fills the header.
 * The first onResume starts a worker thread running downLoadApks, which streams the body into a
 * fixed file on external storage and posts progress to the UI thread through the shared
 * finalPercent field. When the copy ends at 99 or 100 percent, startInstall launches the installer
 * and finishes the activity; an IOException or unmounted storage shows a toast and finishes
 * instead.
 */
package com.selvivan.fanwan.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.selvivan.fanwan.R;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.util.ToastHelper;

public class DownloadApkActivity extends AppCompatActivity {
    private TextView mTvVersion;
    private TextView mTvSize;
    private TextView mTvPercent;
    /**
     * Expected APK size in bytes from the "apk_size" extra, 0 when absent; it is the divisor for
     * both the header size and the progress percentage.
     */
    private long totalSize = 0;
    private String version;
    private ProgressBar mPb;
    /**
     * Must name the same file downLoadApks writes, because startInstall on API 24 and above builds
     * its content URI from this path rather than from its argument.
     */
    private static String apkPath = Environment.getExternalStorageDirectory() + "/ysjfw/fanwan.apk";
    /**
     * Written by the download thread and read by runnables posted to the UI thread, so each
     * runnable shows the value current when it runs.
     */
    private double finalPercent;
    private Window window;
    private boolean isFirstIn = true;
    private String downloadPath;

    private void initView() {
        mTvVersion = findViewById(R.id.tv_version);
        mTvSize = findViewById(R.id.tv_size);
        mTvPercent = findViewById(R.id.tv_percent);
        mPb = findViewById(R.id.pb);
        mTvVersion.setText("V " + version);
        // The size is divided as a long before Math.floor, so 5,500,000 bytes becomes 5371, then
        // 5, and shows as "5.0M".
        mTvSize.setText("本次更新共 " + (Math.floor(totalSize / 1024 / 1024)) + "M");
    }

    public static void startInstall(Activity context, Uri uri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri contentUri = FileProvider.getUriForFile(context, "com.selvivan.fanwan.fileProvider", new File(apkPath));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        context.finish();
    }


    /**
     * Runs on the worker thread started in onResume, so every view change goes through
     * runOnUiThread.
     */
    @RequiresApi(api = 24)
    public void downLoadApks() {
        FileOutputStream fileOutputStream = null;
        BufferedInputStream bufferedInputStream = null;
        InputStream inputStream = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String path = Environment.getExternalStorageDirectory() + "/ysjfw";
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            URL url;
            try {
                url = new URL(downloadPath);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setConnectTimeout(5 * 1000);
                // Requesting the identity encoding keeps the server from compressing the body, so
                // the counted bytes are the APK bytes measured against totalSize.
                urlConnection.setRequestProperty("Accept-Encoding", "identity");
                inputStream = urlConnection.getInputStream();
                File file = new File(Environment.getExternalStorageDirectory(), "/ysjfw/fanwan.apk");
                fileOutputStream = new FileOutputStream(file);
                bufferedInputStream = new BufferedInputStream(inputStream);
                byte[] buffer = new byte[1024];
                int len = 0;
                long length = 0;
                // Copies in 1 KB chunks; percent is floor(length*100/totalSize), set to 100 once
                // length reaches totalSize. Example: totalSize 2,048,000 after 1,024,000 bytes
                // gives 50; with totalSize 0 the first chunk already gives 100.
                while ((len = bufferedInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len);
                    length += len;
                    double percent = length < totalSize ? Math.floor(length * 100.0 / totalSize) : 100;
                    finalPercent = percent;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mPb.setProgress((int) finalPercent);
                            mTvPercent.setText((int) finalPercent + " %");
                        }
                    });

                }
                fileOutputStream.close();
                bufferedInputStream.close();
                inputStream.close();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Installation starts only when the final value is 99 or 100; otherwise
                        // the screen stays open with no further action.
                        if ((int) finalPercent == 100 || finalPercent == 99) {
                            String filePath = "file://" + file.toString();
                            startInstall(DownloadApkActivity.this, Uri.parse(filePath));
                        }

                    }
                });
            } catch (IOException e) {
                // The catch runs on the worker thread, so the failure toast and finish are posted
                // to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastHelper.showToastCentered("下载失败,请去应用商店下载");
                        finish();
                    }
                });
                e.printStackTrace();
            } finally {
                // Closes whichever streams were opened, which matters when an exception skipped
                // the closes inside the try.
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                    if (bufferedInputStream != null) {
                        bufferedInputStream.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastHelper.showToastCentered("下载失败,请去应用商店下载");
                    finish();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        ToastHelper.showToastCentered("正在更新，不能退出");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //接收下载参数
        totalSize = getIntent().getLongExtra("apk_size", 0);
        version = getIntent().getStringExtra("apk_version");
        downloadPath = getIntent().getStringExtra("apk_url");
        setContentView(R.layout.dowload);
        window = getWindow();
        setWindowStatusBarColor(this, R.color.white);
        // Runs after setContentView and after the extras are read, since it looks up the views and
        // prints the version and size.
        initView();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume repeats on every return to the foreground; the flag keeps a second download
        // thread from starting.
        if (isFirstIn) {
            isFirstIn = false;
            new Thread(new Runnable() {
                @RequiresApi(api = 24)
                @Override
                public void run() {
                    downLoadApks();
                }
            }).start();
        }

    }

    /**
     * Colours the status bar from API 21 and, from API 23, requests dark status-bar icons with the
     * layout extending under the bar; any exception is only printed.
     */
    public void setWindowStatusBarColor(Activity activity, int colorResId) {
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(activity.getResources().getColor(colorResId));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
