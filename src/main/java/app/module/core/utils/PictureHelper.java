/*
 * Singleton that launches the camera to write into a fresh file and later reports that file's
 * path. takePhoto must run before handlePhotoResult, because the path is kept between the two
 * calls in photoPath.
 */
package app.module.core.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 拍照：请求码由调用方给出，结果在 onActivityResult 中交给 handlePhotoResult
 */
public class PictureHelper {

    private static PictureHelper instance;
    private String photoPath;

    public interface Callback {
        void takePhotoFinish(String path);

        void selectPictureFinish(String path);
    }

    public static synchronized PictureHelper getInstance() {
        if (instance == null) {
            instance = new PictureHelper();
        }
        return instance;
    }

    public void takePhoto(Activity activity, int requestCode) {
        // The name carries the current millisecond time, so each call gets a new file in the
        // external cache directory.
        File file = new File(activity.getExternalCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        photoPath = file.getPath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The authority must match a FileProvider declared in the manifest whose paths include
        // this directory; otherwise getUriForFile throws IllegalArgumentException.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "com.selvivan.fanwan.fileProvider", file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    public void handlePhotoResult(Activity activity, int requestCode, int resultCode, Intent data, Callback callback) {
        // requestCode and data are not examined. A cancelled capture reports nothing, and
        // photoPath stays set until the next takePhoto.
        if (resultCode == Activity.RESULT_OK && photoPath != null) {
            callback.takePhotoFinish(photoPath);
        }
    }
}
