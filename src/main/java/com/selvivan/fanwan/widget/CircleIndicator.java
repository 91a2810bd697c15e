/*
 * Draws one dot per page in a centred row. Every dot is drawn dim first, then one bright dot is
 * drawn on top at the current page plus the drag offset. setCount changes the measured width, so
 * it requests a layout as well as a redraw. setPosition and setScrollOffset change only where the
 * bright dot goes, so they just redraw.
 */
package com.selvivan.fanwan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots for a pager: one per page, the current one filled. setScrollOffset moves the
 * filled dot smoothly while the page is dragged.
 */
public class CircleIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The number of dots; zero or a negative value makes onDraw draw nothing.
     */
    private int count;
    private int position;
    /**
     * The part of one dot step added to position when placing the bright dot; setPosition puts it
     * back to 0.
     */
    private float offset;
    private final float radius;
    private final float gap;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 8 * density;
    }

    public void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    public void setPosition(int position) {
        this.position = position;
        this.offset = 0;
        invalidate();
    }

    public void setScrollOffset(int position, float offset) {
        this.position = position;
        this.offset = offset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 3 dots at density 2 give radius 6 and gap 16, so 3 * 12 + 2 * 16 = 68 px plus
        // padding. Math.max(0, ...) keeps zero dots from giving a negative gap.
        int width = (int) (count * 2 * radius + Math.max(0, count - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) return;
        float total = count * 2 * radius + (count - 1) * gap;
        // Centres the whole row in the view without regard to padding; the first dot's centre is
        // one radius in from the row's left edge.
        float startX = (getWidth() - total) / 2 + radius;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x66FFFFFF);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * (2 * radius + gap), cy, radius, paint);
        }
        paint.setColor(Color.WHITE);
        // Example: position 1 with offset 0.5 puts the bright dot 1.5 steps along, halfway between
        // the second and third dots.
        canvas.drawCircle(startX + (position + offset) * (2 * radius + gap), cy, radius, paint);
    }
}
