/*
 * Provides a bottom control overlay for a video player that stays hidden until the play state
 * shows it, and that also runs a countdown timer. It is bound to a ControlWrapper through attach,
 * and every click and play state callback reads that controller, so attach must come first.
 * onPlayStateChanged decides from a numeric play state whether the bar and its play, back and
 * refresh buttons are shown, and it marks the controller as paused or not. Tapping the time text
 * starts a countdown on PlayerTimeProgressBar. When the countdown finishes, a sound loops through
 * VoiceManager until the timer's close button stops it.
 */
package com.selvivan.fanwan.videoplayer.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.widget.PlayerTimeProgressBar;

import app.voice.download.VoiceManager;
import k.voice.download.callback.PlayerListener;
import k.voice.player.VoicePlayer;
import app.core.main.video.controller.ControlWrapper;
import video.control.ControlLayer;
import lib.player.core.video.util.PlayerUtils;

/**
 * 底部控制栏
 */

public class CustomControlView extends FrameLayout implements ControlLayer, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private Context context;
    /**
     * Null until attach runs, so any click or state callback before attach fails on this field.
     */
    public ControlWrapper playerController;//播放器状态控制器
    private TextView mtvBack, mtvPlay, mtvRefresh, mtvTime;
    private ImageView mLastButton, mNextButton;//上一个，下一个播放
    private PlayerTimeProgressBar mPlayerTime;//计时按钮 progress
    private RelativeLayout mLayoutTime;
    private ImageView mTimeClose, mTimePause;

    private ControlListener listener;

    public CustomControlView(@NonNull Context context) {
        super(context);
        initialize(context);
    }

    public interface ControlListener {
        void onAction();
    }

    public void setListener(ControlListener listener) {
        this.listener = listener;
    }

    /**
     * The bar starts GONE and only onPlayStateChanged with value 3 or 5 makes it visible.
     * Inflating with attachToRoot true makes the layout's views children of this FrameLayout.
     * bindViews must run before bindClickListeners, because the listeners are set on the fields it
     * fills.
     */
    private void initialize(Context context) {
        this.context = context;
        setVisibility(GONE);
        View rootView = LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        bindViews(rootView);
        bindClickListeners();
    }

    public CustomControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public CustomControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }


    /**
     * The previous and next buttons are shown only outside full screen. This runs at the start of
     * every onPlayStateChanged, so each state change brings them back in line with the controller.
     */
    private void updateButtonsVisibility() {
        if (playerController.isFullScreen()) {
            mLastButton.setVisibility(GONE);
            mNextButton.setVisibility(GONE);
        } else {
            mLastButton.setVisibility(VISIBLE);
            mNextButton.setVisibility(VISIBLE);
        }
    }

    private void bindViews(View rootView) {
        mtvBack = (TextView) rootView.findViewById(R.id.tv_back);
        mtvPlay = (TextView) rootView.findViewById(R.id.tv_play);
        mtvRefresh = (TextView) rootView.findViewById(R.id.tv_refresh);
        mtvTime = (TextView) rootView.findViewById(R.id.tv_time);
        mLastButton = (ImageView) rootView.findViewById(R.id.img_last);
        mNextButton = (ImageView) rootView.findViewById(R.id.img_next);
        mPlayerTime = (PlayerTimeProgressBar) rootView.findViewById(R.id.player_time);
        mLayoutTime = (RelativeLayout) rootView.findViewById(R.id.layout_time);
        mTimeClose = (ImageView) rootView.findViewById(R.id.img_time_close);
        mTimePause = (ImageView) rootView.findViewById(R.id.img_time_pause);
    }


    private void bindClickListeners() {
        mtvBack.setOnClickListener(this);
        mtvPlay.setOnClickListener(this);
        mtvRefresh.setOnClickListener(this);
        mtvTime.setOnClickListener(this);
        mLastButton.setOnClickListener(this);
        mNextButton.setOnClickListener(this);
        mLayoutTime.setOnClickListener(this);
        mTimeClose.setOnClickListener(this);
        mTimePause.setOnClickListener(this);
    }


    /**
     * This is called from initialize during construction, so an override chooses which layout is
     * inflated. That layout must still contain all ten ids that bindViews looks up.
     */
    public int getLayoutId() {
        return R.layout.custom_video_player_control;
    }

    /**
     * These getters let outside code restyle or re-wire the bound views.
     */
    public TextView getMtvBack() {
        return mtvBack;
    }

    public TextView getMtvTime() {
        return mtvTime;
    }

    public RelativeLayout getmLayoutTime() {
        return mLayoutTime;
    }

    public PlayerTimeProgressBar getmPlayerTime() {
        return mPlayerTime;
    }

    public ImageView getmTimeClose() {
        return mTimeClose;
    }

    public ImageView getmTimePause() {
        return mTimePause;
    }

    public ImageView getLastButton() {
        return mLastButton;
    }

    public ImageView getNextButton() {
        return mNextButton;
    }

    @Override
    public void attach(@NonNull ControlWrapper playerController) {
        this.playerController = playerController;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {


    }

    /**
     * 退出全屏
     */
    public void exitFullScreen() {
        Activity activity = PlayerUtils.getActivity(getContext());
        if (activity != null && playerController.isLandscape()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            playerController.onPortrait();

            if (!playerController.isFullScreen()) {
                playerController.resumePlayback();
            }

        } else if (PlayerUtils.isActivityValid(activity)) {
            activity.finish();
        }
    }


    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onClick(View view) {
        if (view == mtvPlay) {
            // In full screen the activity is switched to landscape and the controller is told
            // before playback is toggled. Outside full screen, playback is only toggled.
            if (playerController.isFullScreen()) {
                PlayerUtils.getActivity(getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                playerController.onLandscape();
                playerController.togglePlayback();
            } else {
                playerController.togglePlayback();
            }
        } else if (view == mtvRefresh) {//刷新
            playerController.refresh(true);
        } else if (view == mLayoutTime) {
            // Tapping the timer area shows the close and pause buttons and sets the countdown
            // running with its text shown, which also resumes it after mTimePause.
            mTimeClose.setVisibility(View.VISIBLE);
            mTimePause.setVisibility(View.VISIBLE);
            mPlayerTime.setRunning(true);
            mPlayerTime.setTextVisible(true);

        } else if (view == mTimePause) {
            // Pausing hides the pause button until the timer area is tapped again.
            mTimePause.setVisibility(View.GONE);
            mPlayerTime.setRunning(false);
        } else if (view == mTimeClose) {
            // Hiding the layout is what onFinish checks, so a countdown that ends after this plays
            // no sound. Any sound already looping is stopped here.
            mLayoutTime.setVisibility(View.GONE);
            playerController.setTimed(true);
            playerController.setTimedClose(true);
            if (VoiceManager.getInstance().isPlaying()) {
                VoiceManager.getInstance().stop();
            }
        } else if (view == mtvTime) {
            // getTime is read as seconds and turned into milliseconds, for example 30 becomes
            // 30000. The product must fit in an int, so getTime has to stay below 2147484. The
            // close button stays hidden until the countdown finishes.
            mtvTime.setVisibility(GONE);
            mTimeClose.setVisibility(GONE);
            mLayoutTime.setVisibility(VISIBLE);
            int time = playerController.getTime() * 1000;
            mPlayerTime.startCountdown(time, new PlayerTimeProgressBar.OnFinishListener() {
                @Override
                public void onFinish() {
                    // The timer was closed before the countdown ended, so no sound is started.
                    if (mLayoutTime.getVisibility() != View.VISIBLE) {
                        return;
                    }
                    // Once the countdown ends, the close button becomes the way to stop the sound,
                    // through the mTimeClose branch.
                    mTimeClose.setVisibility(View.VISIBLE);
                    playerController.setTimed(true);
                    String url = "12225.mp3";
                    // LoadSuccess starts the player, and onCompletion starts the same player
                    // again. The sound therefore repeats until the close branch calls
                    // VoiceManager.stop.
                    VoiceManager.getInstance().play(url, new PlayerListener() {
                        @Override
                        public void LoadSuccess(VoicePlayer player) {
                            player.start();
                            Log.d("e11111", "3333333333");

                        }

                        @Override
                        public void Loading(VoicePlayer player, int progress) {
                            Log.d("e11111", "2222222222");
                        }

                        @Override
                        public void onCompletion(VoicePlayer player) {
                            player.start();
                            //循环播放
                        }

                        @Override
                        public void onError(Exception e) {
                            Log.d("e11111", e.toString());
                        }
                    });


                }
            });


        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }


    /**
     * The lock state is forwarded to onVisibilityChanged, which does nothing in this class, so
     * locking leaves this bar as it is.
     */
    @Override
    public void onLockStateChanged(boolean isLocked) {
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        updateButtonsVisibility();

        switch (playState) {
            // These values, and 0 below, hide the whole bar without touching the buttons inside
            // it.
            case -1:
            case 1:
            case 2:
            case 8:
            case 9:
                Log.d("波~~~~", "9");
                setVisibility(GONE);
                break;
            case 0:
                setVisibility(GONE);
                break;
            // Value 3 shows the bar but hides the play, back and refresh buttons. It also clears
            // the controller's pause flag and starts progress updates.
            case 3: {
                Log.d("波~~~~", "3");
                mtvPlay.setSelected(true);
                setVisibility(VISIBLE);
                mtvPlay.setVisibility(GONE);
                playerController.setPause(false);
                mtvBack.setVisibility(GONE);
                mtvRefresh.setVisibility(GONE);
                playerController.startProgressUpdates();

            }

            break;
            // Value 4 leaves the bar's own visibility unchanged. The play and back buttons
            // therefore appear only if an earlier 3 or 5 made the bar visible.
            case 4: {
                Log.d("波~~~~", "4");
                mtvPlay.setVisibility(VISIBLE);
                mtvPlay.setSelected(false);
                playerController.setPause(true);
                mtvBack.setVisibility(VISIBLE);
            }
            break;
            // Value 5 shows the bar with refresh and back and leaves the play button as it was.
            case 5: {
                setVisibility(VISIBLE);
                mtvRefresh.setVisibility(VISIBLE);
                mtvBack.setVisibility(VISIBLE);
                Log.d("波~~~~", "5");
            }

            break;
            // Values 6 and 7 change only the play button's selected state, copying it from
            // isPlaying.
            case 6:
            case 7: {
                Log.d("波~~~~", "7");
                mtvPlay.setSelected(playerController.isPlaying());

            }

            break;
            default:
                break;
        }
    }

    @Override

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    /**
     * Progress updates are stopped before seeking begins. onStopTrackingTouch here neither
     * restarts them nor ends the seek.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        playerController.stopProgressUpdates();
        playerController.beginSeeking();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
