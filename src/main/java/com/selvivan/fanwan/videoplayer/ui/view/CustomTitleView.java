/*
 * Draws the full-screen title bar, with a back button and a title, as a player layer.
 * onVisibilityChanged shows and hides it together with the controls, but only in full screen.
 * onPlayerStateChanged hides it when the player leaves full screen. onPlayStateChanged hides it
 * for states -1, 0, 1, 2 and 5, and onLockStateChanged hides it on locking.
 */
package com.selvivan.fanwan.videoplayer.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.videoplayer.player.VideoPlayer;

import app.core.main.video.controller.ControlWrapper;
import lib.player.core.video.util.PlayerUtils;
import video.control.ControlLayer;

/**
 * 顶部标题栏：返回按钮和视频标题，只在全屏且控制栏显示时可见
 */
public class CustomTitleView extends FrameLayout implements ControlLayer {

    /**
     * Null until attach. The back handler and the visibility and player-state methods check it for
     * null, so they can run before attach.
     */
    private ControlWrapper controlWrapper;
    private ImageView mIvBack;
    private TextView mTvTitle;

    public CustomTitleView(@NonNull Context context) {
        super(context);
        init();
    }

    public CustomTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setVisibility(GONE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_video_player_title, this, true);
        mIvBack = view.findViewById(R.id.iv_back);
        mTvTitle = view.findViewById(R.id.tv_title);
        // Back leaves full screen when full screen, otherwise it closes the page.
        mIvBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = PlayerUtils.getActivity(getContext());
                if (controlWrapper != null && controlWrapper.isFullScreen()) {
                    controlWrapper.toggleFullScreen(activity);
                } else if (PlayerUtils.isActivityValid(activity)) {
                    activity.finish();
                }
            }
        });
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public ImageView getmIvBack() {
        return mIvBack;
    }

    public TextView getmTvTitle() {
        return mTvTitle;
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
        // Outside full screen the bar is left as it is, which is hidden, because
        // onPlayerStateChanged hides it when leaving full screen.
        if (controlWrapper == null || !controlWrapper.isFullScreen()) return;
        // Comparing with the current visibility means the animation runs only on a real change,
        // not on repeated show or hide calls.
        if (isVisible && getVisibility() == GONE) {
            setVisibility(VISIBLE);
            if (anim != null) startAnimation(anim);
        } else if (!isVisible && getVisibility() == VISIBLE) {
            setVisibility(GONE);
            if (anim != null) startAnimation(anim);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == -1 || playState == 0 || playState == 1 || playState == 2 || playState == 5) {
            setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // In full screen the title shows with the controls; in the normal size it is hidden.
        if (playerState == VideoPlayer.PLAYER_FULL_SCREEN) {
            // Entering full screen shows the bar at once only while playing. When paused, the bar
            // waits for the next onVisibilityChanged(true).
            if (controlWrapper != null && controlWrapper.isPlaying()) setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Unlocking does not show the bar; it comes back through onVisibilityChanged.
        if (isLocked) setVisibility(GONE);
    }

    @Override
    public void setProgress(int duration, int position) {
    }
}
