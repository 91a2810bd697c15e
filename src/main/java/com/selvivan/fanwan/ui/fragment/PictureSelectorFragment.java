/*
 * Lets a subclass fragment get a picture from the camera or the gallery and upload it.
 * selectPicture shows the chooser. The camera path writes into a new cache file whose path is kept
 * in photoPath across recreation. onActivityResult then sends either that file or a cache copy of
 * the gallery image to an UploadPresenter, with the fragment itself passed in as the
 * PictureUploadView.
 */
package com.selvivan.fanwan.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.net.api.UploadPresenter;
import app.ui.widget.PictureSelectorDialog;
import app.view.PictureUploadView;

/**
 * 可选图的页面：selectPicture() 弹出拍照/相册选择，选好的图片上传后交给 uploadPictures
 */
public abstract class PictureSelectorFragment extends Fragment implements PictureUploadView {

    /**
     * Request codes that tell the two results apart in onActivityResult; results with any other
     * code are ignored here.
     */
    private static final int TAKE_PHOTO = 11111;
    private static final int SELECT_PICTURE = 11112;

    /**
     * Path the camera app is told to write to. It is saved in onSaveInstanceState and read back in
     * onCreate, because the fragment may be recreated while the camera app is in front.
     */
    private String photoPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photoPath");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoPath", photoPath);
    }

    public void selectPicture() {
        final PictureSelectorDialog dialog = PictureSelectorDialog.newInstance();
        dialog.setListener(new PictureSelectorDialog.OnPictureSelectedListener() {
            @Override
            public void OnSelected(View v, int type) {
                dialog.dismiss();
                // Type 0 opens the camera and 1 the gallery; any other value only dismisses the
                // dialog.
                if (type == 0) {
                    takePhoto();
                } else if (type == 1) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(intent, SELECT_PICTURE);
                }
            }
        });
        dialog.showFromFragment(this);
    }

    private void takePhoto() {
        // Timestamped name in the external cache dir, such as photo_<millis>.jpg, so each shot
        // gets its own file.
        File file = new File(requireContext().getExternalCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        photoPath = file.getPath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app gets a content URI for this FileProvider authority rather than a raw
        // path. The write flag lets it fill the file.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(requireContext(), "com.selvivan.fanwan.fileProvider", file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, TAKE_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == TAKE_PHOTO) {
            // The camera wrote straight to photoPath, so that file is uploaded without a copy.
            new UploadPresenter(this).uploadPicture(new File(photoPath));
        } else if (requestCode == SELECT_PICTURE && data != null && data.getData() != null) {
            //相册图片复制到本地后上传
            File file = new File(requireContext().getExternalCacheDir(), "album_" + System.currentTimeMillis() + ".jpg");
            // try-with-resources closes both streams even when the copy fails. Data moves in 8 KB
            // chunks until read returns -1.
            try (InputStream in = requireContext().getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
                // Reached only after the whole image is copied, so a failed read never leads to an
                // upload; the exception text goes to toError instead.
                new UploadPresenter(this).uploadPicture(file);
            } catch (IOException e) {
                toError(e.toString());
            }
        }
    }
}
