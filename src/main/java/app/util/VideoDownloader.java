/*
 * Downloads a URL to a file with a blocking OkHttp call on the caller's thread, using one shared
 * client. The call in progress is kept in a static field so cancelDownload can abort it; a
 * cancelled or failed transfer surfaces as an IOException from download.
 */
package app.util;

import com.selvivan.fanwan.base.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 视频下载：在调用线程中同步下载，同一时间只有一个下载，可取消
 */
public class VideoDownloader {

    private static final OkHttpClient client = new OkHttpClient();
    private static Call currentCall;

    /**
     * 下载到 folder/fileName；两者为空时保存到缓存目录，文件名取地址最后一段
     */
    public static File download(String url, String fileName, String folder) throws IOException {
        if (folder == null) {
            folder = MyApplication.appContext.getExternalCacheDir().getPath();
        }
        if (fileName == null) {
            // Without a file name, the text after the last slash is used, so a URL ending in
            // /clip.mp4 saves as clip.mp4.
            fileName = url.substring(url.lastIndexOf('/') + 1);
        }
        File dir = new File(folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        Call call = client.newCall(new Request.Builder().url(url).build());
        // Only the latest call is remembered, so cancelDownload can reach only the most recent
        // download.
        currentCall = call;
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                // Non-2xx codes fail with the code in the message, before any existing file of
                // that name is overwritten.
                throw new IOException("Unexpected response code " + response.code());
            }
            try (InputStream in = response.body().byteStream();
                 FileOutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
            }
        }
        return file;
    }

    //取消当前下载
    public static void cancelDownload() {
        if (currentCall != null) {
            currentCall.cancel();
        }
    }
}
