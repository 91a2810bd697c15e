/*
 * Draws the player's bottom control bar as one layer attached to a ControlWrapper, and forwards
 * its taps and seek-bar drags back to that wrapper. Play-state callbacks decide whether the whole
 * view shows and reset the progress. onVisibilityChanged and onLockStateChanged switch between the
 * full bar and a thin progress line. setProgress fills both bars and the time labels from player
 * updates. A drag sets the dragging flag, and setProgress ignores updates until
 * onStopTrackingTouch seeks and restarts them. The page reaches the left, right and play images
 * and the list through getters.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.videoplayer.player.VideoPlayer;

import app.core.main.video.controller.ControlWrapper;
import lib.player.core.video.util.PlayerUtils;
import video.control.ControlLayer;

/**
 * 底部控制栏：播放/暂停、进度条与时间、全屏，左右两侧的上一节/下一节按钮由页面设置；
 * 控制栏隐藏时可显示一条底部细进度条
 */
public class CustomBottomView extends FrameLayout implements ControlLayer, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Set by attach. The click and seek handlers use it without a null check, so attach must run
     * before the user can touch the bar.
     */
    public ControlWrapper controlWrapper;
    private LinearLayout mLlBottomContainer;
    private ImageView mImgStartPlay;
    private ImageView mIvFullScreen;
    private ImageView mLeftImage;
    private ImageView mRightImage;
    private TextView mTvCurrTime;
    private TextView mTvTotalTime;
    private SeekBar mSeekBar;
    private ProgressBar mPbBottomProgress;
    private RecyclerView mRecyclerView;
    /**
     * When false, the thin bottom progress line is never made visible by this class.
     */
    private boolean showBottomProgress = true;
    /**
     * True from the start to the end of a seek-bar drag; setProgress returns early while it is
     * set.
     */
    private boolean dragging;

    public CustomBottomView(@NonNull Context context) {
        super(context);
        init();
    }

    public CustomBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The whole view starts hidden and is shown only when play state 3 arrives.
        setVisibility(GONE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_video_player_bottom, this, true);
        mLlBottomContainer = view.findViewById(R.id.ll_bottom_container);
        mImgStartPlay = view.findViewById(R.id.iv_play);
        mIvFullScreen = view.findViewById(R.id.iv_full_screen);
        mLeftImage = view.findViewById(R.id.iv_left);
        mRightImage = view.findViewById(R.id.iv_right);
        mTvCurrTime = view.findViewById(R.id.curr_time);
        mTvTotalTime = view.findViewById(R.id.total_time);
        mSeekBar = view.findViewById(R.id.seekBar);
        mPbBottomProgress = view.findViewById(R.id.pb_bottom_progress);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mImgStartPlay.setOnClickListener(this);
        mIvFullScreen.setOnClickListener(this);
        mSeekBar.setOnSeekBarChangeListener(this);
    }

    public void showBottomProgress(boolean show) {
        this.showBottomProgress = show;
    }

    public ImageView getLeftImage() {
        return mLeftImage;
    }

    public ImageView getRightImage() {
        return mRightImage;
    }

    public ImageView getmImgStartPlay() {
        return mImgStartPlay;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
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
    public void onClick(View v) {
        if (v == mImgStartPlay) {
            controlWrapper.togglePlayback();
        } else if (v == mIvFullScreen) {
            Activity activity = PlayerUtils.getActivity(getContext());
            controlWrapper.toggleFullScreen(activity);
        }
    }

    /**
     * The bar shows with the controls; the thin bottom progress shows while the bar is hidden.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        if (isVisible) {
            mLlBottomContainer.setVisibility(VISIBLE);
            if (anim != null) mLlBottomContainer.startAnimation(anim);
            if (showBottomProgress) mPbBottomProgress.setVisibility(GONE);
        } else {
            mLlBottomContainer.setVisibility(GONE);
            if (anim != null) mLlBottomContainer.startAnimation(anim);
            if (showBottomProgress) mPbBottomProgress.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case -1:
            case 0:
            case 1:
            // States -1, 0, 1, 2 and 5 hide the whole view and put both bars back to 0.
            case 2:
            case 5:
                setVisibility(GONE);
                mPbBottomProgress.setProgress(0);
                mSeekBar.setProgress(0);
                break;
            case 3:
                // State 3 shows the view with the full bar hidden, which leaves only the thin line
                // if showBottomProgress allows it. It also asks the wrapper to start sending
                // progress.
                mImgStartPlay.setSelected(true);
                setVisibility(VISIBLE);
                mLlBottomContainer.setVisibility(GONE);
                mPbBottomProgress.setVisibility(showBottomProgress ? VISIBLE : GONE);
                controlWrapper.startProgressUpdates();
                break;
            case 4:
                mImgStartPlay.setSelected(false);
                break;
            case 6:
            case 7:
                // In states 6 and 7 the icon's selected flag is taken from
                // controlWrapper.isPlaying() instead of being fixed.
                mImgStartPlay.setSelected(controlWrapper.isPlaying());
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        mIvFullScreen.setSelected(playerState == VideoPlayer.PLAYER_FULL_SCREEN);
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the bar as a hide without animation would; unlocking shows it again.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void setProgress(int duration, int position) {
        // Player updates during a drag would pull the thumb away from the finger, so they are
        // dropped.
        if (dragging) return;
        if (duration > 0) {
            // Scales the position to the seek bar's range. For example, 50,000 ms of 200,000 ms
            // with a max of 1000 gives 250, and the thin bar gets the same value. If the duration
            // is 0 or less, the bars are left as they are, but the labels are still set.
            int pos = (int) (position * 1.0 / duration * mSeekBar.getMax());
            mSeekBar.setProgress(pos);
            mPbBottomProgress.setProgress(pos);
        }
        mTvTotalTime.setText(format(duration));
        mTvCurrTime.setText(format(position));
    }

    private static String format(int millis) {
        int seconds = millis / 1000;
        // Minutes are not wrapped at an hour: 3,725,000 ms is 3725 s and shows as 62:05.
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser || controlWrapper == null) return;
        // The long cast keeps the product from overflowing int. For example, a 3,600,000 ms
        // duration times progress 1000 is larger than 2^31.
        long newPosition = (long) controlWrapper.getDuration() * progress / seekBar.getMax();
        mTvCurrTime.setText(format((int) newPosition));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        dragging = true;
        // Progress updates stop before seeking begins, so none of them move the thumb during the
        // drag.
        controlWrapper.stopProgressUpdates();
        controlWrapper.beginSeeking();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long newPosition = (long) controlWrapper.getDuration() * seekBar.getProgress() / seekBar.getMax();
        // Seeks first, then clears dragging and restarts updates, so updates resume only after the
        // seek is requested.
        controlWrapper.seekTo((int) newPosition);
        dragging = false;
        controlWrapper.startProgressUpdates();
    }
}
