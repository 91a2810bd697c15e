// Stand-in for DKPlayer 2.x with its IJK player (com.dueeeke.videoplayer.player.IjkVideoView): a
// video view that plays its URL with the platform MediaPlayer on a TextureView, looping as its
// PlayerConfig says and scaling the picture by the screen-scale type (0 default/fit, 5 centre crop,
// others fill); it plays once attached with a URL and stops when detached.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import java.io.IOException;

public class IjkVideoView extends FrameLayout implements TextureView.SurfaceTextureListener {

    public static final int SCREEN_SCALE_CENTER_CROP = 5;

    private final TextureView textureView;
    private MediaPlayer mediaPlayer;
    private PlayerConfig playerConfig = new PlayerConfig.Builder().build();
    private String url;
    private int screenScale;
    private Surface surface;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        this.url = url;
        release();
    }

    public void setPlayerConfig(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
    }

    public void setScreenScale(int screenScale) {
        this.screenScale = screenScale;
        applyScale();
    }

    /** Prepares the URL and plays it when ready. */
    public void start() {
        if (url == null || mediaPlayer != null) {
            return;
        }
        // Playback here always uses the platform MediaPlayer on a TextureView. The library plays
        // through its IJK player and renders on a SurfaceView when usingSurfaceView is set.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(playerConfig.isLooping);
        mediaPlayer.setOnPreparedListener(mp -> mp.start());
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> applyScale());
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            release();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void applyScale() {
        if (mediaPlayer == null || textureView.getWidth() == 0) {
            return;
        }
        float videoW = mediaPlayer.getVideoWidth();
        float videoH = mediaPlayer.getVideoHeight();
        if (videoW <= 0 || videoH <= 0) {
            return;
        }
        float viewW = textureView.getWidth();
        float viewH = textureView.getHeight();
        float sx = 1f;
        float sy = 1f;
        float videoRatio = videoW / videoH;
        float viewRatio = viewW / viewH;
        if (screenScale == SCREEN_SCALE_CENTER_CROP) {
            if (videoRatio > viewRatio) {
                sx = videoRatio / viewRatio;
            } else {
                sy = viewRatio / videoRatio;
            }
        } else if (screenScale == 0) {
            if (videoRatio > viewRatio) {
                sy = viewRatio / videoRatio;
            } else {
                sx = videoRatio / viewRatio;
            }
        }
        Matrix matrix = new Matrix();
        matrix.setScale(sx, sy, viewW / 2, viewH / 2);
        textureView.setTransform(matrix);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching starts playback here, while in the library playback begins only when start()
        // is called.
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        applyScale();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
