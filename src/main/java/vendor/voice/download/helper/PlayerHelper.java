/*
 * Maps a voice URL to a file in a voice folder under the app cache, so a saved download is found
 * again by the same URL.
 */
package vendor.voice.download.helper;

import com.selvivan.fanwan.base.MyApplication;

import java.io.File;

/**
 * 语音文件缓存：保存目录、由地址得到的文件名、已缓存的文件
 */
public class PlayerHelper {

    private static PlayerHelper instance;

    public static synchronized PlayerHelper getInstance() {
        if (instance == null) {
            instance = new PlayerHelper();
        }
        return instance;
    }

    //缓存目录
    public String getSavePath() {
        return new File(MyApplication.appContext.getCacheDir(), "voice").getPath();
    }

    //由地址得到缓存文件名
    public String setFileName(String url) {
        // The hex hash of the whole URL keeps apart files that share their last path segment; a
        // URL ending in '/' gives only the hash and '_'.
        return Integer.toHexString(url.hashCode()) + "_" + url.substring(url.lastIndexOf('/') + 1);
    }

    //已缓存的文件，没有时返回 null
    public File getFile(String url) {
        File file = new File(getSavePath(), setFileName(url));
        return file.exists() ? file : null;
    }
}
