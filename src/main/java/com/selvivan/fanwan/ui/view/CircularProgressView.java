/*
 * Sizes the ring to the largest square inside the padding and centres it in the space left over.
 * Both arcs share one oval and one stroke width, so the progress arc lies exactly on the track.
 * setProgress and setProgColor each call invalidate, so the next onDraw shows the change.
 */
package com.selvivan.fanwan.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A ring showing a percentage: a faint full circle with the progress drawn over it clockwise from
 * the top, in the colour set by setProgColor.
 */
public class CircularProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Kept within 0 to 100 by setProgress.
     */
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // An 8 dp stroke in pixels, given to both paints so the two arcs overlap exactly.
        float width = 8 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(width);
        backPaint.setColor(0x33FFFFFF);
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeWidth(width);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setColor(0xFFFF9A2E);
    }

    /**
     * Progress in percent; values over 100 draw a full ring.
     */
    public void setProgress(int progress) {
        // Clamps both ends, so -5 is stored as 0 and 150 as 100.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * colorRes is a colour resource id, such as R.color.colorFF9.
     */
    public void setProgColor(int colorRes) {
        progPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke, because the stroke is centred on the path and
        // would otherwise spill outside the square.
        float half = progPaint.getStrokeWidth() / 2;
        // Example: a 200x120 view with no padding gives size 120, left 40 and top 0. With an 8 px
        // stroke the oval runs from (44,4) to (156,116).
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // Starts at -90 degrees, the top, and sweeps 3.6 degrees per percent clockwise; 25 gives a
        // quarter ring.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progPaint);
    }
}
