/*
 * Lists, deletes and sizes downloaded video files kept in a fw_video folder under external
 * storage. getAll builds VideoItem entries from the folder's files, newest first, passing each
 * file's size as a byte-count string. formatSize(String) turns that string back into a readable
 * size. Every method is static, and no state is kept between calls.
 */
package app.shared.core.db;

import android.os.Environment;

import com.selvivan.fanwan.beans.VideoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 已下载的视频：保存在 fw_video 目录下的文件
 */
public class DownloadStore {

    private static File getDir() {
        return new File(Environment.getExternalStorageDirectory() + "/fw_video");
    }

    //全部已下载视频，最新的在前
    public static List<VideoItem> getAll() {
        List<VideoItem> items = new ArrayList<>();
        // listFiles gives null when the folder is missing or cannot be read; in that case an empty
        // list is returned.
        File[] files = getDir().listFiles();
        if (files == null) {
            return items;
        }
        // Newer files have larger lastModified values, so comparing b to a sorts them first.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            // Subfolders are skipped, so only plain files become entries.
            if (file.isFile()) {
                items.add(new VideoItem(file.getName(), file.getPath(), String.valueOf(file.length())));
            }
        }
        return items;
    }

    //删除文件，多个路径用逗号分隔
    public static void delete(String paths) {
        for (String path : paths.split(",")) {
            // Each path is deleted on its own, and the result is not checked, so a missing file is
            // passed over silently.
            new File(path).delete();
        }
    }

    //文件大小：B、KB、MB、GB
    public static String formatSize(long size) {
        // Each step divides by 1024 once more: 1023 gives "1023B", 1536 gives "1.5KB" and 1048576
        // gives "1.0MB".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.CHINA, "%.1fKB", size / 1024f);
        } else if (size < 1024 * 1024 * 1024) {
            return String.format(Locale.CHINA, "%.1fMB", size / 1024f / 1024f);
        }
        return String.format(Locale.CHINA, "%.1fGB", size / 1024f / 1024f / 1024f);
    }

    public static String formatSize(String size) {
        // Text that is not a whole number makes parseLong throw NumberFormatException.
        return formatSize(Long.parseLong(size));
    }
}
