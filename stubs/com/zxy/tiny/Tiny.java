// Stand-in for Tiny (com.zxy.tiny.Tiny): compresses a picture given by its Uri; see CompressEngine.
package com.zxy.tiny;

import android.net.Uri;

import com.zxy.tiny.core.CompressEngine;

public class Tiny {

    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public CompressEngine source(Uri uri) {
        return new CompressEngine(uri);
    }

    /** How a picture is compressed to a file. */
    public static class FileCompressOptions {
        public int quality = 76;
        public int size = 1280;
    }
}
