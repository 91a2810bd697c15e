// Stand-in for Tiny (com.zxy.tiny.core.CompressEngine): the picture to compress.
package com.zxy.tiny.core;

import android.net.Uri;

public class CompressEngine {

    private final Uri uri;

    public CompressEngine(Uri uri) {
        this.uri = uri;
    }

    public FileCompressEngine asFile() {
        return new FileCompressEngine(uri);
    }
}
