package com.selvivan.fanwan.videoplayer.controller;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvivan.fanwan.videoplayer.player.VideoPlayer;

import java.util.ArrayList;
import java.util.List;

import app.core.main.video.controller.ControlWrapper;
import video.control.ControlLayer;

/**
 * Base of the video controllers: inflates getLayoutId(), holds the attached control layers and
 * passes every play state, player state, lock change, show/hide and progress tick on to them. A
 * tap on the video shows or hides the controls; a back press is offered to the controller first.
 */
public abstract class GestureVideoController extends FrameLayout {

    /** Controls hide by themselves this long after they were shown while playing. */
    private static final int DEFAULT_TIMEOUT = 4000;

    protected ControlWrapper controlWrapper;
    @Nullable
    protected Activity hostActivity;

    private final List<ControlLayer> layers = new ArrayList<>();
    private boolean showing;
    private boolean locked;
    private boolean seeking;
    private boolean canChangePosition = true;
    private boolean enableInNormal;
    private boolean enableOrientation;
    private boolean gestureEnabled = true;
    private boolean progressRunning;

    private final Runnable fadeOut = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (controlWrapper == null || !progressRunning) return;
            int duration = controlWrapper.getDuration();
            int position = controlWrapper.getCurrentPosition();
            for (ControlLayer layer : layers) {
                layer.setProgress(duration, position);
            }
            postDelayed(this, 1000);
        }
    };

    public GestureVideoController(@NonNull Context context) {
        this(context, null);
    }

    public GestureVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public abstract int getLayoutId();

    /**
     * Inflates the controller's layout into this view and finds the host activity. Subclasses call
     * it first, then look up their own views.
     */
    public void init(Context context) {
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        }
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        hostActivity = c instanceof Activity ? (Activity) c : null;
    }

    /**
     * Called by VideoPlayer.setController: from now on every layer drives this player.
     */
    public void setMediaPlayer(VideoPlayer player) {
        controlWrapper = new ControlWrapper(player, this);
        for (ControlLayer layer : layers) {
            layer.attach(controlWrapper);
        }
    }

    public Activity getHostActivity() {
        return hostActivity;
    }

    public void attachView(ControlLayer layer) {
        if (layers.contains(layer)) return;
        layers.add(layer);
        if (controlWrapper != null) {
            layer.attach(controlWrapper);
        }
        addView(layer.getView(), 0);
    }

    /**
     * Adds a layer that lives elsewhere in the page (isDissociate true): it gets every state and
     * the ControlWrapper, but is not put into this controller's view.
     */
    public void addControlComponent(ControlLayer layer, boolean isDissociate) {
        if (!isDissociate) {
            attachView(layer);
            return;
        }
        if (layers.contains(layer)) return;
        layers.add(layer);
        if (controlWrapper != null) {
            layer.attach(controlWrapper);
        }
    }

    public void detachView(ControlLayer layer) {
        if (layer.getView().getParent() == this) removeView(layer.getView());
        layers.remove(layer);
    }

    public void detachAllViews() {
        for (ControlLayer layer : layers) {
            if (layer.getView().getParent() == this) removeView(layer.getView());
        }
        layers.clear();
    }

    public void setPlayState(int playState) {
        onPlayStateChanged(playState);
    }

    public void setPlayerState(int playerState) {
        onPlayerStateChanged(playerState);
    }

    /**
     * Idle and error states unlock and hide the controls; completion stops the progress ticks.
     */
    public void onPlayStateChanged(int playState) {
        for (ControlLayer layer : layers) {
            layer.onPlayStateChanged(playState);
        }
        switch (playState) {
            case VideoPlayer.STATE_IDLE:
                setLocked(false);
                showing = false;
                stopProgress();
                removeCallbacks(fadeOut);
                break;
            case VideoPlayer.STATE_ERROR:
                setLocked(false);
            case VideoPlayer.STATE_PLAYBACK_COMPLETED:
                stopProgress();
                removeCallbacks(fadeOut);
                showing = false;
                break;
            default:
                break;
        }
    }

    public void onPlayerStateChanged(int playerState) {
        for (ControlLayer layer : layers) {
            layer.onPlayerStateChanged(playerState);
        }
        if (enableOrientation && hostActivity != null && playerState == VideoPlayer.PLAYER_NORMAL
                && hostActivity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Hook for subclasses, after the layers were told.
     */
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    /**
     * Hook for subclasses, after the layers were told.
     */
    public void onLockStateChanged(boolean isLocked) {
    }

    /**
     * Hook for subclasses when the player's size changes.
     */
    public void onSizeChanged(int width, int height) {
    }

    public void destroy() {
        stopProgress();
        removeCallbacks(fadeOut);
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        if (!showing) {
            showing = true;
            Animation anim = new AlphaAnimation(0f, 1f);
            anim.setDuration(300);
            for (ControlLayer layer : layers) {
                layer.onVisibilityChanged(true, anim);
            }
            onVisibilityChanged(true, anim);
        }
        removeCallbacks(fadeOut);
        if (controlWrapper != null && controlWrapper.isPlaying()) {
            postDelayed(fadeOut, DEFAULT_TIMEOUT);
        }
    }

    public void hide() {
        removeCallbacks(fadeOut);
        if (!showing) return;
        showing = false;
        Animation anim = new AlphaAnimation(1f, 0f);
        anim.setDuration(300);
        for (ControlLayer layer : layers) {
            layer.onVisibilityChanged(false, anim);
        }
        onVisibilityChanged(false, anim);
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        if (this.locked == locked) return;
        this.locked = locked;
        for (ControlLayer layer : layers) {
            layer.onLockStateChanged(locked);
        }
        onLockStateChanged(locked);
    }

    public void startProgress() {
        if (progressRunning) return;
        progressRunning = true;
        post(progressTick);
    }

    public void stopProgress() {
        progressRunning = false;
        removeCallbacks(progressTick);
    }

    public void setSeeking(boolean seeking) {
        this.seeking = seeking;
    }

    public boolean isSeeking() {
        return seeking;
    }

    public void setCanChangePosition(boolean canChangePosition) {
        this.canChangePosition = canChangePosition;
    }

    public void setEnableInNormal(boolean enableInNormal) {
        this.enableInNormal = enableInNormal;
    }

    public void setEnableOrientation(boolean enableOrientation) {
        this.enableOrientation = enableOrientation;
    }

    public void setGestureEnabled(boolean gestureEnabled) {
        this.gestureEnabled = gestureEnabled;
    }

    /**
     * Whether the screen has a display cutout (notch); false before Android P or when not known.
     */
    public boolean hasCutout() {
        return getCutoutHeight() > 0;
    }

    public int getCutoutHeight() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || hostActivity == null) return 0;
        WindowInsets insets = hostActivity.getWindow().getDecorView().getRootWindowInsets();
        if (insets == null) return 0;
        DisplayCutout cutout = insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    /**
     * Leaves full screen back to portrait; false when the player was not full screen.
     */
    public boolean stopFullScreen() {
        if (controlWrapper == null || !controlWrapper.isFullScreen()) return false;
        if (hostActivity != null) {
            hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        controlWrapper.onPortrait();
        return true;
    }

    /**
     * True when the controller used the back press.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * A tap shows or hides the controls; while locked it only shows them. Taps are taken in full
     * screen, and in the normal size only when setEnableInNormal(true) was set.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!gestureEnabled || controlWrapper == null) return super.onTouchEvent(event);
        if (!controlWrapper.isFullScreen() && !enableInNormal) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (showing && !locked) {
                hide();
            } else {
                show();
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public View getView() {
        return this;
    }
}
