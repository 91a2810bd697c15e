// Stand-in for Tiny (com.zxy.tiny.core.FileCompressEngine): reads the picture behind a Uri off the main
// thread, scales its longer side down to the options' size, writes it as a JPEG of the options'
// quality into the app's cache and reports the file and bitmap on the main thread.
package com.zxy.tiny.core;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileWithBitmapCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileCompressEngine {

    private final Uri uri;
    private Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

    FileCompressEngine(Uri uri) {
        this.uri = uri;
    }

    public FileCompressEngine withOptions(Tiny.FileCompressOptions options) {
        this.options = options;
        return this;
    }

    public void compress(final FileWithBitmapCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The Application is taken from ActivityThread here, unlike Tiny, which uses
                    // the one handed to Tiny.getInstance().init.
                    final Application app = (Application) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null);
                    Bitmap bitmap;
                    try (InputStream in = app.getContentResolver().openInputStream(uri)) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    if (bitmap == null) {
                        throw new IllegalArgumentException("not a picture: " + uri);
                    }
                    int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
                    if (longer > options.size) {
                        float scale = (float) options.size / longer;
                        bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
                    }
                    File dir = new File(app.getCacheDir(), "tiny");
                    dir.mkdirs();
                    final File out = new File(dir, System.currentTimeMillis() + ".jpg");
                    try (OutputStream os = new FileOutputStream(out)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, os);
                    }
                    final Bitmap result = bitmap;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.callback(true, result, out.getAbsolutePath(), null);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.callback(false, null, null, e);
                        }
                    });
                }
            }
        }).start();
    }
}
