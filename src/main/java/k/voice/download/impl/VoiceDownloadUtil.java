/*
 * Downloads voice files with OkHttp into a save directory taken from PlayerHelper and reports to a
 * DownloadListener. downloadFile first asks PlayerHelper for an already saved file and reports it
 * at once; otherwise it enqueues a request, and saveResponse streams the body to disk, sending
 * progress, success or error from OkHttp's background thread. init must store a context before
 * downloadFile is called. A shared instance is created lazily by getInstance.
 */
package k.voice.download.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import k.voice.download.callback.DownloadListener;
import vendor.voice.download.helper.PlayerHelper;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

@SuppressLint("StaticFieldLeak")
public class VoiceDownloadUtil {

    private final String TAG = "VoiceDownloadUtil";
    /**
     * Set only by init; downloadFile checks only that it is non-null.
     */
    private static Context appContext;
    private OkHttpClient client;
    private DownloadHandler handler;
    private static VoiceDownloadUtil instance;
    /**
     * Callback from the latest downloadFile call, read by DownloadHandler through getListener, so
     * each new call replaces the listener it reports to.
     */
    private DownloadListener listener;

    public static void init(Context context) {
        appContext = context;
    }

    public static VoiceDownloadUtil getInstance() {
        if (instance == null) {
            instance = new VoiceDownloadUtil();
        }
        return instance;
    }

    public VoiceDownloadUtil() {
        client = new OkHttpClient();
    }

    // Writes the response body into the save directory, reporting progress to the listener.
    private void saveResponse(String url, Response response, DownloadListener listener) {
        InputStream is = null;
        // The body is copied 10240 bytes at a time.
        byte[] buf = new byte[10240];
        int len = 0;
        FileOutputStream fos = null;
        String savePath = PlayerHelper.getInstance().getSavePath();
        File file = new File(savePath);
        if (!file.exists()) {
            // Creates the directory and any missing parents; the result is not checked.
            file.mkdirs();
        }
        // The target is the save directory plus the name PlayerHelper derives from the url; the
        // file is only opened once the body is copied.
        File file1 = new File(file, PlayerHelper.getInstance().setFileName(url));
        // A non-2xx response is closed and reported with its status code, such as "HTTP 404",
        // before the target file is opened.
        if (!response.isSuccessful()) {
            response.close();
            if (listener != null) {
                listener.onError(new IOException("HTTP " + response.code()));
            }
            return;
        }
        is = response.body().byteStream();
        boolean completed = false;
        try {
            long total = 0;
            fos = new FileOutputStream(file1);
            // contentLength is -1 when the size is unknown, and the responseTotal > 0 check then
            // skips progress instead of dividing by it.
            long responseTotal = response.body().contentLength();
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                total += len;
                if (listener != null && responseTotal > 0) {
                    // Percent of bytes so far, truncated: 5120 of 20480 bytes gives 25, and the
                    // last chunk gives 100.
                    int progress = (int) ((total * 1.0f / responseTotal) * 100);
                    listener.onProgress(progress);
                }
            }
            // Set only once the stream reaches its end, so a read or write failure leaves it
            // false.
            completed = true;
        } catch (IOException e) {
            if (listener != null) {
                listener.onError(e);
            }
        } finally {
            try {
                if (is != null) is.close();
                if (fos != null) fos.close();
                // Success is reported only after both streams close; if closing throws, onError is
                // sent instead and onSuccess is skipped.
                if (completed && listener != null) {
                    // Built from the same directory and name as file1, so it names the file just
                    // written.
                    listener.onSuccess(new File(PlayerHelper.getInstance().getSavePath(), PlayerHelper.getInstance().setFileName(url)));
                }
            } catch (IOException e) {
                if (listener != null) {
                    listener.onError(e);
                }
            }
            // A partial file from a failed copy is removed; a completed one stays even if closing
            // failed.
            if (!completed) {
                file1.delete();
            }
        }
    }

    /**
     * Saves a url's content with no listener: a network failure is only logged, and HTTP or write
     * errors go nowhere. It neither checks init nor looks for an existing file.
     */
    public void fetchInBackground(final String url) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                Log.d(TAG, "onFailure" + e.toString());
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                saveResponse(url, response, null);
            }
        });
    }

    public void downloadFile(final String url, final DownloadListener callback) {
        if (appContext == null) {
            throw new RuntimeException("VoiceDownloadUtil请在Application中使用 SPlayer.init()方法");
        }
        // Stored for DownloadHandler; the enqueued callbacks below use callback directly.
        listener = callback;
        // A non-null file means the url is already saved; null starts a download.
        File voiceFile = PlayerHelper.getInstance().getFile(url);
        if (voiceFile == null) {
            Request request = new Request.Builder().url(url).build();
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(@NotNull Call call, @NotNull IOException e) {
                    // Network failures before any response reach the listener here, while HTTP
                    // errors are reported by saveResponse.
                    if (callback != null) {
                        callback.onError(e);
                    }
                }

                @Override
                public void onResponse(@NotNull Call call, @NotNull Response response) {
                    saveResponse(url, response, callback);
                }
            });
        } else {
            if (callback != null) {
                // An already saved file is reported on the calling thread, progress 100 first and
                // then onSuccess, the same order as a finished download.
                callback.onProgress(100);
                callback.onSuccess(new File(PlayerHelper.getInstance().getSavePath(), PlayerHelper.getInstance().setFileName(url)));
            }
        }
    }

    /**
     * Reads the listener field of the given instance; DownloadHandler passes its outer instance.
     */
    private DownloadListener getListener(VoiceDownloadUtil downloadUtil) {
        return downloadUtil.listener;
    }

    /**
     * Turns messages into calls on the latest downloadFile listener, on the looper of the thread
     * that created it.
     */
    public class DownloadHandler extends Handler {
        private DownloadHandler() {
        }

        // what: 1 = cached file ready, 2 = progress, 3 = error, 4 = downloaded file
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // msg.obj is the url, and concatenating "" turns it into a String for
                    // setFileName.
                    getListener(VoiceDownloadUtil.this).onProgress(100);
                    getListener(VoiceDownloadUtil.this).onSuccess(
                            new File(PlayerHelper.getInstance().getSavePath(),
                                    PlayerHelper.getInstance().setFileName(msg.obj + "")));
                    break;
                case 2:
                    // msg.obj must be an Integer, which the cast unboxes.
                    getListener(VoiceDownloadUtil.this).onProgress((int) msg.obj);
                    break;
                case 3:
                    getListener(VoiceDownloadUtil.this).onError((Exception) msg.obj);
                    break;
                case 4:
                    getListener(VoiceDownloadUtil.this).onSuccess((File) msg.obj);
                    break;
            }
        }
    }
}
