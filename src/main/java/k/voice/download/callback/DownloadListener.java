/*
 * Download callback for percentage progress, the finished file, or a failure.
 */
package k.voice.download.callback;

import java.io.File;

public interface DownloadListener {
    void onProgress(int progress);
    void onSuccess(File file);
    void onError(Exception e);
}
