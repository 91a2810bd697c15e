/*
 * Provides a bottom control bar for live playback with play, refresh and full-screen buttons, each
 * handled by a ControlWrapper set through attach. Whether the bar shows is decided by
 * onVisibilityChanged, which lock changes also go through, and some play state values hide it.
 * Play state values set the play button's selected state. Player state changes mark the
 * full-screen button and pad the bottom container around a display cutout according to the
 * requested orientation.
 */
package com.selvivan.fanwan.videoplayer.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.videoplayer.player.VideoPlayer;

import app.core.main.video.controller.ControlWrapper;
import video.control.ControlLayer;
import lib.player.core.video.util.PlayerUtils;

/**
 * 底部控制栏
 */

public class CustomLiveControlView extends FrameLayout implements ControlLayer, View.OnClickListener {
    private Context context;
    /**
     * Null until attach runs, and clicks and state callbacks read it.
     */
    private ControlWrapper playerController;//播放器状态控制器
    private ImageView playButton;
    private ImageView refreshButton;
    private ImageView fullScreenButton;
    private LinearLayout bottomContainer;

    public CustomLiveControlView(@NonNull Context context) {
        super(context);
        initialize(context);
    }

    /**
     * The bar starts GONE and becomes visible only through onVisibilityChanged. The views are
     * bound before listeners are set on them.
     */
    private void initialize(Context context) {
        this.context = context;
        setVisibility(GONE);
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.custom_video_player_live, this, true);
        bindViews(rootView);
        setClickListeners();
    }

    public CustomLiveControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public CustomLiveControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void bindViews(View rootView) {
        bottomContainer = (LinearLayout) rootView.findViewById(R.id.ll_bottom_container);
        playButton = (ImageView) rootView.findViewById(R.id.iv_play);
        refreshButton = (ImageView) rootView.findViewById(R.id.iv_refresh);
        fullScreenButton = (ImageView) rootView.findViewById(R.id.iv_full_screen);
    }

    private void setClickListeners() {
        fullScreenButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
    }

    @Override
    public void attach(@NonNull ControlWrapper playerController) {
        this.playerController = playerController;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Visibility changes only when the bar actually moves between GONE and VISIBLE. A repeated
     * call therefore does not restart the animation. A null animation just switches visibility.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        if (isVisible) {
            if (getVisibility() == GONE) {
                setVisibility(VISIBLE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        } else {
            if (getVisibility() == VISIBLE) {
                setVisibility(GONE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        }
    }

    /**
     * 横竖屏切换
     */
    private void switchFullScreen() {
        // Full screen is toggled through the controller, using the activity found from this view's
        // context.
        Activity activity = PlayerUtils.getActivity(getContext());
        playerController.toggleFullScreen(activity);
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_full_screen) {
            switchFullScreen();

        } else if (i == R.id.iv_play) {
            playerController.togglePlayback();
        } else if (i == R.id.iv_refresh) {//刷新
            playerController.refresh(true);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // Only the normal and full screen states change the full screen button. Other values still
        // run the cutout padding below.
        switch (playerState) {
            case VideoPlayer.PLAYER_NORMAL:
                fullScreenButton.setSelected(false);
                break;
            case VideoPlayer.PLAYER_FULL_SCREEN:
                fullScreenButton.setSelected(true);
                break;
        }
        //以下为适配刘海屏代码部分
        Activity activity = PlayerUtils.getActivity(context);
        if (activity != null && playerController.hasCutout()) {
            // rotation holds the cutout height and is used as horizontal padding. Portrait clears
            // the padding, landscape pads the left edge and reverse landscape pads the right edge.
            // For example, a height of 80 in landscape gives a left padding of 80. Other
            // orientations keep whatever padding was set before.
            int requestedOrientation = activity.getRequestedOrientation();
            int rotation = playerController.getCutoutHeight();
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                bottomContainer.setPadding(0, 0, 0, 0);
            } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                bottomContainer.setPadding(rotation, 0, 0, 0);
            } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                bottomContainer.setPadding(0, 0, rotation, 0);
            }
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the bar and unlocking shows it, both without animation.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case -1:
            case 0:
            case 1:
            case 2:
            case 5:
            case 8:
            case 9:
                setVisibility(GONE);
                break;
            case 3:
                playButton.setSelected(true);
                break;
            case 4:
                playButton.setSelected(false);
                break;
            case 6:
            case 7:
                playButton.setSelected(playerController.isPlaying());
                break;
            default:
                break;
        }
    }
}
