/*
 * Shows an error layer over the player with a retry button. onPlayStateChanged brings the layer to
 * the front and shows it on state -1, and hides it on state 0. A tap on the button hides the layer
 * and calls refresh(true) on the attached ControlWrapper. The other layer callbacks do nothing.
 */
package com.selvivan.fanwan.videoplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvivan.fanwan.R;

import app.core.main.video.controller.ControlWrapper;
import video.control.ControlLayer;

/**
 * 播放出错提示：出错时显示，点击重试后从头重新播放
 */
public class CustomErrorView extends FrameLayout implements ControlLayer {

    /**
     * Set by attach. The retry click uses it without a null check, so attach must happen before
     * the layer can be shown.
     */
    private ControlWrapper controlWrapper;

    public CustomErrorView(@NonNull Context context) {
        super(context);
        init();
    }

    public CustomErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setVisibility(GONE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_video_player_error, this, true);
        view.findViewById(R.id.status_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
                controlWrapper.refresh(true);
            }
        });
        // Clickable, so touches on the shown layer stop here instead of reaching the views beneath
        // it.
        setClickable(true);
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
        // -1 is the error state; idle hides the view again.
        if (playState == -1) {
            // bringToFront moves the layer above its sibling views, so the retry button is not
            // covered by other layers.
            bringToFront();
            setVisibility(VISIBLE);
        } else if (playState == 0) {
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
