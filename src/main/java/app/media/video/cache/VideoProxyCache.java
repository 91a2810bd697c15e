/*
 * Lazy singleton that resolves a video URL to a cached file URI or the URL itself.
 */
package app.media.video.cache;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * 视频缓存：已由 PreloadManager 完整缓存到本地的视频播放本地文件，否则播放原地址
 */
public class VideoProxyCache {

    private static VideoProxyCache instance;
    private final File cacheDir;

    private VideoProxyCache(Context context) {
        // The application context is used, and contexts passed to later get calls are ignored.
        cacheDir = new File(context.getApplicationContext().getCacheDir(), "video-cache");
    }

    public static synchronized VideoProxyCache get(Context context) {
        if (instance == null) {
            instance = new VideoProxyCache(context);
        }
        return instance;
    }

    public String getProxyUrl(String url) {
        File file = getCacheFile(url);
        // An existing file yields a file: URI string; otherwise the caller gets back its own URL.
        return file.exists() ? Uri.fromFile(file).toString() : url;
    }

    //视频完整缓存后的本地文件（预加载写入）
    public File getCacheFile(String url) {
        // The name is the hex of url.hashCode(); a hash of 255 gives ff, and -1 gives ffffffff.
        return new File(cacheDir, Integer.toHexString(url.hashCode()));
    }
}
