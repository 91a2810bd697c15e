package com.selvivan.fanwan.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The cooking timer over the video: a countdown showing minutes and seconds left, which can be
 * stopped and started again with setRunning.
 */
public class PlayerTimeProgressBar extends CountDownProgressBar {

    public PlayerTimeProgressBar(Context context) {
        super(context);
    }

    public PlayerTimeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerTimeProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startCountdown(int millis, OnFinishListener listener) {
        startCountDown(millis, listener);
    }

    public void setRunning(boolean running) {
        setPaused(!running);
    }

    @Override
    protected String formatRemaining(long remainingMillis) {
        long seconds = (remainingMillis + 999) / 1000;
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }
}
