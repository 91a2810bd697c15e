/*
 * Starts camera, gallery and crop screens and turns their results into image file paths. One
 * shared instance keeps the output path chosen when the camera or crop screen starts, so
 * handleActivityResult, called from onActivityResult, can report that path later. Gallery picks
 * are instead copied into a new file. All files go to the external cache directory, named with a
 * prefix and the current time in milliseconds.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照、相册选图、裁剪。请求码：11111 拍照，11112 相册，11113 裁剪；结果在 onActivityResult 中交给
 * handleActivityResult
 */
public class ImagePickerUtils {

    /**
     * handleActivityResult tells the three flows apart by these request codes, so they must not
     * clash with other request codes the calling activity uses.
     */
    public static final int TAKE_PHOTO = 11111;
    public static final int SELECT_PICTURE = 11112;
    public static final int CROP_PICTURE = 11113;
    private static final String AUTHORITY = "com.selvivan.fanwan.fileProvider";

    /**
     * The paths below live on this instance between launch and result, so both steps must go
     * through getInstance.
     */
    private static ImagePickerUtils instance;
    private String photoPath;
    private String cropPath;

    public interface ImagePickerCallback {
        void takePhotoFinish(String imagePath);

        void selectPictureFinish(String imagePath);

        void cropPictureFinish(String imagePath);
    }

    public static synchronized ImagePickerUtils getInstance() {
        if (instance == null) {
            instance = new ImagePickerUtils();
        }
        return instance;
    }

    private File newImageFile(Activity activity, String prefix) {
        return new File(activity.getExternalCacheDir(), prefix + System.currentTimeMillis() + ".jpg");
    }

    //拍照
    public void openCamera(Activity activity) {
        File file = newImageFile(activity, "photo_");
        // The path is stored before launch because the camera writes to this file and returns no
        // path in its result.
        photoPath = file.getPath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, AUTHORITY, file));
        // The write grant lets the camera app write through the FileProvider URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, TAKE_PHOTO);
    }

    //相册
    public void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, SELECT_PICTURE);
    }

    //裁剪为 1:1
    public void cropPicture(Activity activity, String imagePath) {
        File file = newImageFile(activity, "crop_");
        cropPath = file.getPath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The source is shared as a FileProvider URI with a read grant, while the crop output goes
        // to a plain file URI.
        intent.setDataAndType(FileProvider.getUriForFile(activity, AUTHORITY, new File(imagePath)), "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        activity.startActivityForResult(intent, CROP_PICTURE);
    }

    public void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data, ImagePickerCallback callback) {
        // A cancelled or failed screen produces no callback at all.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case TAKE_PHOTO:
                // Reports the path saved by the most recent openCamera call.
                callback.takePhotoFinish(photoPath);
                break;
            case SELECT_PICTURE:
                if (data != null && data.getData() != null) {
                    // Copying gives the caller a real file path instead of a content URI; if the
                    // copy fails, the callback is skipped.
                    String path = copyToFile(activity, data.getData());
                    if (path != null) {
                        callback.selectPictureFinish(path);
                    }
                }
                break;
            case CROP_PICTURE:
                callback.cropPictureFinish(cropPath);
                break;
            default:
                break;
        }
    }

    //把相册返回的图片复制到本地文件
    private String copyToFile(Activity activity, Uri uri) {
        File file = newImageFile(activity, "album_");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // Copies in 8 KB chunks until read returns -1; the try block closes both streams.
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
