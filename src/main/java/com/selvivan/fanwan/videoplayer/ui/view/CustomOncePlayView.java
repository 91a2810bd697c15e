/*
 * Shows a message layer over the player when play state 5 arrives, and hides it on states 0 and 1.
 * The page fills in the text through getTvMessage. The layer is inflated hidden and made
 * clickable, so while it shows it takes touches that would otherwise reach the controls beneath.
 * The other layer callbacks do nothing.
 */
package com.selvivan.fanwan.videoplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvivan.fanwan.R;

import app.core.main.video.controller.ControlWrapper;
import video.control.ControlLayer;

/**
 * 直播模式下播放结束后的提示，文字由页面通过 getTvMessage 设置
 */
public class CustomOncePlayView extends FrameLayout implements ControlLayer {

    private ControlWrapper controlWrapper;
    /**
     * This class never writes the text; it only looks the view up and hands it out through
     * getTvMessage.
     */
    private TextView tvMessage;

    public CustomOncePlayView(@NonNull Context context) {
        super(context);
        init();
    }

    public CustomOncePlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setVisibility(GONE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_video_player_once_live, this, true);
        tvMessage = view.findViewById(R.id.tv_message);
        setClickable(true);
    }

    public TextView getTvMessage() {
        return tvMessage;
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
        // 5 is playback completed: the message covers the player; idle and preparing hide it.
        if (playState == 5) {
            // bringToFront lifts the layer above its sibling views, so the message covers the
            // controls instead of sitting under them.
            bringToFront();
            setVisibility(VISIBLE);
        } else if (playState == 0 || playState == 1) {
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
