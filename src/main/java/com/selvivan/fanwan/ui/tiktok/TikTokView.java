/*
 * Serves as a player control layer. The player hands over a ControlWrapper through attach and
 * reports playback through onPlayStateChanged, which switches the cover and the play mark. Of the
 * layer callbacks, only the play state is acted on; the visibility, player, lock and progress
 * callbacks are left empty. Before attach, taps do nothing.
 */
package com.selvivan.fanwan.ui.tiktok;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvivan.fanwan.R;

import app.core.main.video.controller.ControlWrapper;
import video.control.ControlLayer;

/**
 * The overlay of a short-video page: its texts and buttons (found by the page's adapter), the
 * cover shown until the video plays, and a play mark while paused. A tap pauses or resumes.
 */
public class TikTokView extends FrameLayout implements ControlLayer {

    /**
     * Set by attach and null until then; the click listener checks for null before toggling.
     */
    private ControlWrapper controlWrapper;
    private ImageView thumb;
    private ImageView playButton;

    public TikTokView(@NonNull Context context) {
        super(context);
        init();
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflates with this view as root, so the cover and play button become children that
        // findViewById can reach right after.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        playButton = findViewById(R.id.play_btn);
        setOnClickListener(v -> {
            if (controlWrapper != null) controlWrapper.togglePlayback();
        });
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // State 0 shows the cover and hides the play mark, 3 hides both, and 4 shows only the play
        // mark. Any other state leaves both views as they were.
        switch (playState) {
            case 0:
                thumb.setVisibility(VISIBLE);
                playButton.setVisibility(GONE);
                break;
            case 3:
                thumb.setVisibility(GONE);
                playButton.setVisibility(GONE);
                break;
            case 4:
                thumb.setVisibility(GONE);
                playButton.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }
}
