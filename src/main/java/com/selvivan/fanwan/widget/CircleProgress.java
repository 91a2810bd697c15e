/*
 * Draws a dim full ring, an orange arc sweeping clockwise from the top in proportion to progress
 * over maxProgress, and a centred text. setProgress stores the value, redraws and reports it to
 * the listener. startProgress drives setProgress from a linear ValueAnimator, so each animated
 * step takes that same path. Only one animator is kept: a new start or detaching from the window
 * cancels the previous one.
 */
package com.selvivan.fanwan.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A ring that fills clockwise with a text in its middle. startProgress runs the fill from 0 up to
 * a value over a duration; every change is reported to OnCircleProgressListener.
 */
public class CircleProgress extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int maxProgress = 100;
    private int progress;
    private String circleText = "";
    /**
     * Set through setOnCircleProgressListener; while it is null, changes are stored and drawn but
     * not reported.
     */
    private OnCircleProgressListener listener;
    private ValueAnimator animator;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        textPaint.setColor(Color.WHITE);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        // An equal value returns early, so repeated animator frames with the same integer neither
        // redraw nor call the listener again.
        if (this.progress == progress) return;
        this.progress = progress;
        invalidate();
        if (listener != null) {
            // Both callbacks receive the same value on every change, onProgress first.
            listener.onProgress(progress);
            listener.onProgressChanged(progress);
        }
    }

    public int getProgress() {
        return progress;
    }

    public void setCircleText(String circleText) {
        this.circleText = circleText;
        invalidate();
    }

    /**
     * Fills from 0 to progress in duration milliseconds.
     */
    public void startProgress(int progress, int duration) {
        // Cancelling first stops an older fill from writing progress alongside the new one.
        if (animator != null) animator.cancel();
        // Always counts up from 0, whatever the current progress, so the ring restarts empty.
        animator = ValueAnimator.ofInt(0, progress);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setProgress((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    public void setOnCircleProgressListener(OnCircleProgressListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // The oval is the largest centred square inset by one stroke width on each side, which
        // keeps the ring's stroke inside the view.
        oval.set((getWidth() - size) / 2 + stroke, (getHeight() - size) / 2 + stroke,
                (getWidth() + size) / 2 - stroke, (getHeight() + size) / 2 - stroke);
        ringPaint.setColor(0x33FFFFFF);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(0xFFFF9A2E);
        // Example: progress 25 with max 100 sweeps 90 degrees, from the top to the right side.
        // Math.max(1, ...) keeps a max of 0 from dividing by zero.
        canvas.drawArc(oval, -90, 360f * progress / Math.max(1, maxProgress), false, ringPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Moving the baseline by half of ascent plus descent centres the text vertically on the
        // view's middle.
        canvas.drawText(circleText, getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2, textPaint);
    }

    /**
     * Both methods get every progress change; implement the one needed.
     */
    public interface OnCircleProgressListener {
        default void onProgress(int progress) {
        }

        default void onProgressChanged(int progress) {
        }
    }
}
