/*
 * Downloads videos ahead of playback into VideoProxyCache's cache files, one at a time on a single
 * background thread. Tasks are kept per URL in insertion order; adding starts one unless paused,
 * scrolling cancels tasks on one side of the current position, and stopping restarts tasks beyond
 * it. Each download goes to a temporary file that is renamed only after the copy completes.
 */
package lib.video.player.preload;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.media.video.cache.VideoProxyCache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 视频预加载：把列表中的视频下载到 VideoProxyCache 的缓存文件，滑动时暂停，停下后继续加载当前页之后的视频
 */
public class PreloadManager {

    private static PreloadManager instance;
    private final VideoProxyCache proxyCache;
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, PreloadTask> tasks = new LinkedHashMap<>();
    private boolean paused;

    private PreloadManager(Context context) {
        proxyCache = VideoProxyCache.get(context);
    }

    /**
     * The first caller's Context is the one kept; later calls return the same instance whatever
     * they pass.
     */
    public static synchronized PreloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new PreloadManager(context);
        }
        return instance;
    }

    public synchronized void addPreloadTask(String url, int position) {
        if (tasks.containsKey(url)) {
            return;
        }
        PreloadTask task = new PreloadTask(url, position);
        tasks.put(url, task);
        // While paused the task is only recorded; a later resumePreload starts it if its position
        // lies in the resumed range.
        if (!paused) {
            task.start();
        }
    }

    public synchronized void removePreloadTask(String url) {
        PreloadTask task = tasks.remove(url);
        if (task != null) {
            task.cancel();
        }
    }

    public synchronized void removeAllPreloadTask() {
        for (PreloadTask task : tasks.values()) {
            task.cancel();
        }
        tasks.clear();
    }

    //滑动中：暂停当前页及滑动方向之后的加载
    public synchronized void pausePreload(int position, boolean isReverse) {
        paused = true;
        for (PreloadTask task : new ArrayList<>(tasks.values())) {
            // Cancelled tasks stay in the map so resume can restart them: at position 5 going
            // forward, tasks at 3 and 5 are cancelled and one at 7 stays queued.
            if (isReverse ? task.position >= position : task.position <= position) {
                task.cancel();
            }
        }
    }

    //停止滑动：继续加载滑动方向上当前页之后的视频
    public synchronized void resumePreload(int position, boolean isReverse) {
        paused = false;
        for (PreloadTask task : tasks.values()) {
            // Forward at position 5 starts tasks at 6 and above; reverse starts those below 5; the
            // task at 5 itself is not restarted.
            if (isReverse ? task.position < position : task.position > position) {
                task.start();
            }
        }
    }

    private class PreloadTask implements Runnable {
        final String url;
        final int position;
        private Future<?> future;

        PreloadTask(String url, int position) {
            this.url = url;
            this.position = position;
        }

        void start() {
            // A cancelled future counts as done, so a task cancelled earlier can be submitted
            // again, while a queued or running one is not submitted twice.
            if (future == null || future.isDone()) {
                future = executor.submit(this);
            }
        }

        void cancel() {
            if (future != null) {
                // Interrupts a running download and keeps a queued one from ever running.
                future.cancel(true);
            }
        }

        @Override
        public void run() {
            File file = proxyCache.getCacheFile(url);
            if (file.exists()) {
                return;
            }
            File tmp = new File(file.getPath() + ".tmp");
            file.getParentFile().mkdirs();
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute();
                 InputStream in = response.body().byteStream();
                 FileOutputStream out = new FileOutputStream(tmp)) {
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected response code " + response.code());
                }
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    // Checked once per 8 KB chunk, so cancelling stops the copy within one read;
                    // returning here skips the rename.
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    out.write(buf, 0, len);
                }
            } catch (Exception e) {
                tmp.delete();
                return;
            }
            tmp.renameTo(file);
        }
    }
}
