// Stand-in for Umeng share (U-Share): an image to share, from a file or a drawable resource.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage extends BaseMediaObject {

    public enum CompressStyle {
        SCALE, QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;

    private final File file;
    private final int resId;

    public UMImage(Context context, File file) {
        this.file = file;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.file = null;
        this.resId = resId;
    }

    public File asFileImage() {
        return file;
    }

    public int getResId() {
        return resId;
    }

    /** A file image can only be sent when its file is there. */
    boolean isReadable() {
        return file == null ? resId != 0 : file.isFile();
    }
}
