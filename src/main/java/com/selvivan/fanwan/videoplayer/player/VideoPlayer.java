/*
 * Drives a MediaPlayer through a state held in currentPlayState. start() calls startPrepare(),
 * which builds a fresh player, adds a new texture view and calls prepareAsync; the MediaPlayer
 * callbacks then move the state on. Every change goes through setPlayState, so the controller and
 * the listener see the same value. The Surface comes from the texture view's callback, which may
 * arrive before or after the player exists, so both sides hand it over. pause() and resume()
 * during preparation only toggle pauseOnPrepared, which onPrepared reads.
 */
package com.selvivan.fanwan.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.selvivan.fanwan.ui.tiktok.TikTokRenderViewFactory;
import com.selvivan.fanwan.videoplayer.controller.GestureVideoController;

import app.client.core.player.listener.OnVideoStateListener;

/**
 * The video view: plays one url with MediaPlayer on a TextureView, shows a cover image until
 * playback starts, and reports every play state and player state to its controller and to the
 * OnVideoStateListener. Full screen moves the view into the activity's content frame. It also
 * carries the course page's flags: list position, preview, pause, study timer.
 */
public class VideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

    /**
     * isInPlaybackState treats PREPARED, PLAYING, PAUSED, BUFFERING and BUFFERED as the states
     * where the MediaPlayer may be queried or controlled.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;

    /**
     * This class itself only ever reports PLAYER_NORMAL and PLAYER_FULL_SCREEN, through
     * setPlayerState.
     */
    public static final int PLAYER_NORMAL = 1001;
    public static final int PLAYER_FULL_SCREEN = 1002;
    public static final int PLAYER_TINY_SCREEN = 1003;

    public static final int SCREEN_SCALE_DEFAULT = 0;
    public static final int SCREEN_SCALE_16_9 = 1;
    public static final int SCREEN_SCALE_4_3 = 2;
    public static final int SCREEN_SCALE_MATCH_PARENT = 3;
    public static final int SCREEN_SCALE_ORIGINAL = 4;
    public static final int SCREEN_SCALE_CENTER_CROP = 5;

    /**
     * Null before the first prepare and after release; each startPrepare replaces it with a new
     * instance.
     */
    private MediaPlayer mediaPlayer;
    /**
     * A black frame that holds the render view at index 0, the cover above it and the controller
     * on top.
     */
    private final FrameLayout playerContainer;
    private final ImageView coverImage;
    private TextureView textureView;
    /**
     * Exists only while the texture view's SurfaceTexture is available; it is null before that and
     * after destruction.
     */
    private Surface surface;
    private GestureVideoController controller;
    private OnVideoStateListener stateListener;
    private TikTokRenderViewFactory renderViewFactory;

    private String url;
    private boolean looping;
    private int screenScaleType = SCREEN_SCALE_DEFAULT;
    private int currentPlayState = STATE_IDLE;
    private int currentPlayerState = PLAYER_NORMAL;
    /**
     * Milliseconds to seek to in onPrepared. replay(false) sets it; setUrl, completion, release
     * and replay(true) set it back to 0.
     */
    private int seekOnStart;
    private boolean fullScreen;
    /**
     * The parent, child index and layout params from before full screen, used by stopFullScreen to
     * put the view back.
     */
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    /**
     * Values kept for the page; playback in this class does not depend on them.
     */
    private int pos;
    private boolean preview;
    private boolean pause;
    private int time;
    private boolean timed;
    private boolean timedClose;
    /**
     * Set when pause() arrives during preparation, so that onPrepared stops in PAUSED instead of
     * starting playback.
     */
    private boolean pauseOnPrepared;

    public VideoPlayer(@NonNull Context context) {
        this(context, null);
    }

    public VideoPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playerContainer = new FrameLayout(context);
        // Black shows around the video wherever the frame is not covered.
        playerContainer.setBackgroundColor(0xFF000000);
        addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        coverImage = new ImageView(context);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The cover is added first; the render view is later inserted below it at index 0, so the
        // cover hides it until onPrepared sets it GONE.
        playerContainer.addView(coverImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Playback does not restart here. The new url is used by the next start() from idle, error or
     * completed, or by replay.
     */
    public void setUrl(String url) {
        this.url = url;
        seekOnStart = 0;
    }

    public void setImage(String image) {
        // Glide loads the image asynchronously, so the cover may appear after this returns.
        Glide.with(getContext()).load(image).into(coverImage);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        // Stored so that players created later by startPrepare get the same setting.
        if (mediaPlayer != null) mediaPlayer.setLooping(looping);
    }

    public void setScreenScaleType(int screenScaleType) {
        this.screenScaleType = screenScaleType;
    }

    /**
     * Makes the render views with the given factory instead of a plain TextureView.
     */
    public void setRenderViewFactory(TikTokRenderViewFactory renderViewFactory) {
        // Read only by addTextureView, so it takes effect at the next prepare.
        this.renderViewFactory = renderViewFactory;
    }

    /**
     * Puts the controller over the video, replacing the previous one; null removes it.
     */
    public void setController(@Nullable GestureVideoController controller) {
        if (this.controller != null) {
            playerContainer.removeView(this.controller);
        }
        this.controller = controller;
        if (controller != null) {
            // A view can have only one parent, and addView throws if the controller is still
            // attached elsewhere.
            if (controller.getParent() instanceof ViewGroup) {
                ((ViewGroup) controller.getParent()).removeView(controller);
            }
            // Hooked to this player before being added, so its layers receive the ControlWrapper
            // right away.
            controller.setMediaPlayer(this);
            playerContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnStateChangeListener(OnVideoStateListener listener) {
        this.stateListener = listener;
    }

    /**
     * Starts from idle, or resumes a paused or prepared video. Without a url it does nothing.
     */
    public void start() {
        pauseOnPrepared = false;
        // During PREPARING neither branch runs; clearing pauseOnPrepared above is enough for
        // onPrepared to start playback.
        if (currentPlayState == STATE_IDLE || currentPlayState == STATE_ERROR
                || currentPlayState == STATE_PLAYBACK_COMPLETED) {
            startPrepare();
        } else if (isInPlaybackState()) {
            // Also reached while already PLAYING, which reports PLAYING again.
            mediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
        setKeepScreenOn(true);
    }

    private void startPrepare() {
        // A null or empty url returns at once, leaving the state and any old player unchanged.
        if (url == null || url.isEmpty()) return;
        pauseOnPrepared = false;
        // Frees any previous player, so at most one MediaPlayer exists at a time.
        releasePlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(looping);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // PREPARED is reported before the seek and start, so listeners see the state go
                // PREPARED then PLAYING or PAUSED.
                setPlayState(STATE_PREPARED);
                if (seekOnStart > 0) mp.seekTo(seekOnStart);
                coverImage.setVisibility(GONE);
                // A pause() during preparation ends here: the cover is already hidden, and the
                // state becomes PAUSED without playback starting.
                if (pauseOnPrepared) {
                    pauseOnPrepared = false;
                    setPlayState(STATE_PAUSED);
                    return;
                }
                mp.start();
                setPlayState(STATE_PLAYING);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Cleared so that a later start() or replay(true) begins from 0.
                seekOnStart = 0;
                setKeepScreenOn(false);
                setPlayState(STATE_PLAYBACK_COMPLETED);
            }
        });
        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                // The short-video pages' render view crops to the video's shape.
                if (textureView instanceof TikTokRenderViewFactory.RenderView) {
                    ((TikTokRenderViewFactory.RenderView) textureView).setVideoSize(width, height);
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                setKeepScreenOn(false);
                setPlayState(STATE_ERROR);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    setPlayState(STATE_BUFFERING);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    setPlayState(STATE_BUFFERED);
                }
                // Info codes other than buffering start and end are taken but change no state.
                return true;
            }
        });
        // The render view is added before the data source; if its surface is not ready yet,
        // onSurfaceTextureAvailable hands it to the player later.
        addTextureView();
        // Reported before setDataSource, so a failing url shows as PREPARING then ERROR.
        setPlayState(STATE_PREPARING);
        try {
            mediaPlayer.setDataSource(url);
            if (surface != null) mediaPlayer.setSurface(surface);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // The failed player stays in the field, but ERROR keeps isInPlaybackState false until
            // the next startPrepare replaces it.
            setPlayState(STATE_ERROR);
        }
    }

    private void addTextureView() {
        if (textureView != null) {
            playerContainer.removeView(textureView);
        }
        // A new view on every prepare. The factory's view must be a TextureView, since it is held
        // in the same field.
        textureView = renderViewFactory != null ? renderViewFactory.createRenderView(getContext()) : new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        // Index 0 keeps the video under the cover and the controller.
        playerContainer.addView(textureView, 0, params);
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        // Covers the case where the texture becomes ready after startPrepare already created the
        // player.
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
        if (controller != null) controller.onSizeChanged(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
        if (surface != null) surface.release();
        surface = null;
        // Returning true lets the TextureView release the SurfaceTexture itself after the Surface
        // wrapping it has been released.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
    }

    public void pause() {
        // Only a player that is actually playing is paused; in other states, except PREPARING, the
        // call does nothing.
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            setPlayState(STATE_PAUSED);
            setKeepScreenOn(false);
        } else if (currentPlayState == STATE_PREPARING) {
            pauseOnPrepared = true;
            setKeepScreenOn(false);
        }
    }

    public void resume() {
        // Resumes a PAUSED or stopped-but-prepared player. During preparation it only cancels a
        // pending pause.
        if (isInPlaybackState() && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            setPlayState(STATE_PLAYING);
            setKeepScreenOn(true);
        } else if (currentPlayState == STATE_PREPARING) {
            pauseOnPrepared = false;
            setKeepScreenOn(true);
        }
    }

    /**
     * Prepares the url again, from the start or from the current position.
     */
    public void replay(boolean resetPosition) {
        // getCurrentPosition is 0 outside playback states. For example, paused at 42000 ms gives
        // seekOnStart 42000, so onPrepared seeks there; after an error or completion it starts
        // from 0.
        seekOnStart = resetPosition ? 0 : getCurrentPosition();
        startPrepare();
    }

    public void seekTo(int position) {
        // Ignored while preparing or idle; the position is not queued for later.
        if (isInPlaybackState()) mediaPlayer.seekTo(position);
    }

    /**
     * Stops and frees the MediaPlayer, shows the cover again and goes back to idle.
     */
    public void release() {
        // Removing the texture view makes the next start add a fresh one; IDLE is reported last,
        // after the cover is visible again.
        releasePlayer();
        if (textureView != null) {
            playerContainer.removeView(textureView);
            textureView = null;
        }
        coverImage.setVisibility(VISIBLE);
        setKeepScreenOn(false);
        seekOnStart = 0;
        setPlayState(STATE_IDLE);
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            try {
                // reset before release; an IllegalStateException is swallowed so the field is
                // still cleared.
                mediaPlayer.reset();
                mediaPlayer.release();
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer = null;
        }
    }

    private boolean isInPlaybackState() {
        return mediaPlayer != null && currentPlayState != STATE_ERROR && currentPlayState != STATE_IDLE
                && currentPlayState != STATE_PREPARING && currentPlayState != STATE_PLAYBACK_COMPLETED;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    public int getDuration() {
        // Returns 0 until prepared; the controller's progress tick forwards these values to its
        // layers.
        return isInPlaybackState() ? mediaPlayer.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return isInPlaybackState() ? mediaPlayer.getCurrentPosition() : 0;
    }

    private void setPlayState(int playState) {
        // The field is set first, so a controller or listener calling getCurrentPlayState sees the
        // new value.
        currentPlayState = playState;
        if (controller != null) controller.setPlayState(playState);
        if (stateListener != null) stateListener.onPlayStateChanged(playState);
    }

    private void setPlayerState(int playerState) {
        currentPlayerState = playerState;
        if (controller != null) controller.setPlayerState(playerState);
        if (stateListener != null) stateListener.onPlayerStateChanged(playerState);
    }

    public int getCurrentPlayState() {
        return currentPlayState;
    }

    public int getCurrentPlayerState() {
        return currentPlayerState;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Moves the video into the activity's content frame over everything else.
     */
    public void startFullScreen() {
        // A second call returns here, so the saved normal position is not overwritten with the
        // content frame.
        if (fullScreen) return;
        Activity activity = getActivity();
        if (activity == null) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (getParent() instanceof ViewGroup) {
            normalParent = (ViewGroup) getParent();
            // Saved so stopFullScreen can return the view to the same slot with the same layout
            // params.
            normalIndex = normalParent.indexOfChild(this);
            normalParams = getLayoutParams();
            normalParent.removeView(this);
        }
        // Added as the last child of the content frame, so it draws over the page.
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = true;
        setPlayerState(PLAYER_FULL_SCREEN);
    }

    /**
     * Puts the video back where it was before startFullScreen.
     */
    public void stopFullScreen() {
        if (!fullScreen) return;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (normalParent != null) {
            // The index is clamped because the old parent may have lost children; for example, a
            // saved index 3 with 2 children left inserts at 2, where addView would otherwise
            // throw.
            normalParent.addView(this, Math.min(normalIndex, normalParent.getChildCount()), normalParams);
        }
        fullScreen = false;
        // The controller then receives PLAYER_NORMAL, and it may force portrait when orientation
        // handling is enabled.
        setPlayerState(PLAYER_NORMAL);
    }

    /**
     * Offers the back press to the controller, then leaves full screen; false when neither used it.
     */
    public boolean onBackPressed() {
        // The controller gets the first chance to consume the press; the base controller never
        // does.
        if (controller != null && controller.onBackPressed()) return true;
        if (fullScreen) {
            stopFullScreen();
            return true;
        }
        return false;
    }

    private Activity getActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers such as theme wrappers until an Activity is found; a
        // context with no Activity in its chain gives null, and full screen then does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public boolean isPreview() {
        return preview;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public boolean isPause() {
        return pause;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public boolean isTimed() {
        return timed;
    }

    public void setTimed(boolean timed) {
        this.timed = timed;
    }

    public boolean isTimedClose() {
        return timedClose;
    }

    public void setTimedClose(boolean timedClose) {
        this.timedClose = timedClose;
    }

}
