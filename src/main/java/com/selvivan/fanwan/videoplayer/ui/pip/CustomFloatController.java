/*
 * Drives the controls of the floating player window: a play/pause button, a close button and a
 * loading circle. init looks the views up after the base class has set up, and onClick sends taps
 * either to the PipManager singleton or to the inherited controlWrapper. onPlayStateChanged
 * switches between the loading circle and the button as play states arrive.
 */
package com.selvivan.fanwan.videoplayer.ui.pip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.videoplayer.controller.GestureVideoController;

import video.pip.PipManager;

/**
 * 悬浮窗控制器：播放/暂停、关闭小窗，以及加载中的进度圈
 */
public class CustomFloatController extends GestureVideoController implements View.OnClickListener {

    private ImageView playButton;
    private ProgressBar loading;

    public CustomFloatController(@NonNull Context context) {
        super(context);
    }

    public CustomFloatController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_float_controller;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // playButton and loading must be set here before any onPlayStateChanged call reaches them,
        // since that method uses both without a null check.
        playButton = findViewById(R.id.start_play);
        loading = findViewById(R.id.loading);
        playButton.setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_close) {
            // Closing takes two calls on the PipManager instance, in this order: first
            // closeFloatWindow, then releasePlayer.
            PipManager.getInstance(getContext()).closeFloatWindow();
            PipManager.getInstance(getContext()).releasePlayer();
        } else if (v.getId() == R.id.start_play && controlWrapper != null) {
            controlWrapper.togglePlayback();
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        switch (playState) {
            // States 1 and 6 swap the button for the loading circle. State 3 shows the button
            // selected, every other state shows it unselected, and both of these hide the circle.
            case 1:
            case 6:
                loading.setVisibility(VISIBLE);
                playButton.setVisibility(GONE);
                break;
            case 3:
                loading.setVisibility(GONE);
                playButton.setSelected(true);
                playButton.setVisibility(VISIBLE);
                break;
            default:
                loading.setVisibility(GONE);
                playButton.setSelected(false);
                playButton.setVisibility(VISIBLE);
                break;
        }
    }
}
