/*
 * Runs a countdown by posting a tick every 50 ms. Each tick adds the time since the previous tick
 * to elapsed unless paused, then redraws the ring and the remaining-time text. The tick stops
 * itself and calls the listener once elapsed reaches duration. stop and cancel clear running and
 * remove the pending tick, so no call follows. Detaching removes the tick but leaves running set,
 * and attaching again restarts it with a fresh lastTick.
 */
package com.selvivan.fanwan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round countdown: the ring empties and the remaining seconds show in the middle. It can be
 * paused and resumed; when it runs out it calls OnFinishListener once. stop() and cancel() end it
 * without the call.
 */
public class CountDownProgressBar extends View {

    private static final int TICK = 50;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Total length in ms; cancel sets it to 0, and then no orange arc is drawn.
     */
    private long duration;
    private long elapsed;
    /**
     * Uptime of the previous tick; elapsed grows by the difference from it.
     */
    private long lastTick;
    private boolean running;
    private boolean paused;
    private boolean textVisible = true;
    private OnFinishListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            long now = SystemClock.uptimeMillis();
            // lastTick moves forward even while paused, so the paused stretch is not added when
            // the countdown resumes.
            if (!paused) elapsed += now - lastTick;
            lastTick = now;
            invalidate();
            // elapsed can pass duration by up to one tick, and onDraw clamps remaining at 0. A
            // duration of 0 finishes on the first tick.
            if (elapsed >= duration) {
                // Cleared before the listener is called, so isRunning reads false inside onFinish
                // and a new countdown started there is not stopped by this return.
                running = false;
                if (listener != null) listener.onFinish();
                return;
            }
            postDelayed(this, TICK);
        }
    };

    public CountDownProgressBar(Context context) {
        this(context, null);
    }

    public CountDownProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * density);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        textPaint.setColor(Color.WHITE);
    }

    /**
     * Counts down millis milliseconds from now, replacing any countdown still running.
     */
    public void startCountDown(int millis, OnFinishListener listener) {
        // Removing the pending tick first keeps two ticks from running and counting the same time
        // twice.
        removeCallbacks(tick);
        this.duration = millis;
        this.elapsed = 0;
        this.listener = listener;
        this.paused = false;
        this.running = true;
        this.lastTick = SystemClock.uptimeMillis();
        post(tick);
    }

    public boolean isRunning() {
        return running;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isPaused() {
        return paused;
    }

    public void stop() {
        running = false;
        removeCallbacks(tick);
    }

    /**
     * Stops and empties the ring.
     */
    public void cancel() {
        stop();
        elapsed = 0;
        duration = 0;
        invalidate();
    }

    public void setTextVisible(boolean textVisible) {
        this.textVisible = textVisible;
        invalidate();
    }

    /**
     * The text shown for the time left; whole seconds, rounded up.
     */
    protected String formatRemaining(long remainingMillis) {
        // Example: 1001 ms gives (1001 + 999) / 1000 = 2, shown as "2s"; 0 ms shows "0s".
        return ((remainingMillis + 999) / 1000) + "s";
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            // Reset so the time spent detached is not counted as elapsed.
            lastTick = SystemClock.uptimeMillis();
            post(tick);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        oval.set((getWidth() - size) / 2 + stroke, (getHeight() - size) / 2 + stroke,
                (getWidth() + size) / 2 - stroke, (getHeight() + size) / 2 - stroke);
        ringPaint.setColor(0x33FFFFFF);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        long remaining = Math.max(0, duration - elapsed);
        if (duration > 0) {
            ringPaint.setColor(0xFFFF9A2E);
            // The arc shows the remaining share of a full circle from the top; 2500 ms left of
            // 10000 sweeps 90 degrees.
            canvas.drawArc(oval, -90, 360f * remaining / duration, false, ringPaint);
        }
        if (textVisible) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(formatRemaining(remaining), getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
