package com.selvivan.fanwan.ui.videoview;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.selvivan.fanwan.R;

/**
 * The recording screen's camera view: a preview area, a record button and an album button. The
 * album button calls photoClick. The camera is opened on onResume and released on onPause; when no
 * camera can be opened, or a recording is asked for without one, ErrorListener is told.
 */
public class JCameraView extends FrameLayout {

    private Camera camera;
    private int features;
    private int mediaQuality;
    private String saveVideoPath;
    private ErrorListener errorListener;
    private JCameraListener jCameraListener;
    private photoClick albumClick;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_jcamera_view, this, true);
        findViewById(R.id.img_album).setOnClickListener(v -> {
            if (albumClick != null) albumClick.Click();
        });
        findViewById(R.id.img_record).setOnClickListener(v -> {
            if (camera == null && errorListener != null) errorListener.onError();
        });
    }

    public void setOnItemClickListener(photoClick albumClick) {
        this.albumClick = albumClick;
    }

    /**
     * Which captures are allowed: photos, recordings or both (the library's feature codes).
     */
    public void setFeatures(int features) {
        this.features = features;
    }

    public void setMediaQuality(int mediaQuality) {
        this.mediaQuality = mediaQuality;
    }

    public void setSaveVideoPath(String saveVideoPath) {
        this.saveVideoPath = saveVideoPath;
    }

    public void setErrorLisenter(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setJCameraLisenter(JCameraListener jCameraListener) {
        this.jCameraListener = jCameraListener;
    }

    public boolean cameraHasOpened() {
        return camera != null;
    }

    public void onResume() {
        if (camera != null) return;
        try {
            if (Camera.getNumberOfCameras() > 0) {
                camera = Camera.open(0);
            }
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null && errorListener != null) {
            errorListener.onError();
        }
    }

    public void onPause() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * Told when the album button is tapped.
     */
    public interface photoClick {
        void Click();
    }
}
