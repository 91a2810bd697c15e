/*
 * Shows a seek hint while a drag gesture changes the position: a target-over-total time label and
 * a percentage bar. Callers call onPositionChange for each step of the drag and onStopSlide at the
 * end. onPlayStateChanged also hides the hint for any play state other than 3, 4, 6 and 7. The
 * remaining layer callbacks do nothing.
 */
package com.selvivan.fanwan.videoplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvivan.fanwan.R;

import app.core.main.video.controller.ControlWrapper;
import video.control.ControlLayer;

/**
 * 手势提示：拖动进度时显示目标时间和进度，拖动结束后隐藏
 */
public class CustomGestureView extends FrameLayout implements ControlLayer {

    private ControlWrapper controlWrapper;
    private TextView tvPercent;
    private ProgressBar proPercent;

    public CustomGestureView(@NonNull Context context) {
        super(context);
        init();
    }

    public CustomGestureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setVisibility(GONE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_video_player_gesture, this, true);
        tvPercent = view.findViewById(R.id.tv_percent);
        proPercent = view.findViewById(R.id.pro_percent);
    }

    /**
     * Shows the position a drag would seek to, as "mm:ss/mm:ss" and as a percentage bar.
     */
    public void onPositionChange(int slidePosition, int currentPosition, int duration) {
        setVisibility(VISIBLE);
        tvPercent.setText(format(slidePosition) + "/" + format(duration));
        // The percentage is an integer. For example, a slide to 30,000 ms of 120,000 ms gives 25
        // and the text 00:30/02:00. A duration of 0 or less gives 0 instead of dividing by zero.
        proPercent.setProgress(duration > 0 ? slidePosition * 100 / duration : 0);
    }

    public void onStopSlide() {
        setVisibility(GONE);
    }

    private static String format(int millis) {
        int seconds = millis / 1000;
        // Same mm:ss format as the bottom bar, so minutes keep counting past 59, as in 62:05.
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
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
        // Play states other than 3, 4, 6 and 7 hide the hint even if onStopSlide was never called.
        if (playState != 3 && playState != 4 && playState != 6 && playState != 7) {
            setVisibility(GONE);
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
