/*
 * Draws five stars, orange up to starNum and grey after that. A down, move or up touch sets
 * starNum from its x position. Every value goes through setStarNum, which clamps it to 0..5. An up
 * touch also calls performClick, so click listeners and accessibility see the tap.
 */
package com.selvivan.fanwan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars to rate with; a tap or drag sets how many are lit, which getStarNum returns.
 */
public class MyRatingBar extends View {

    private static final int STARS = 5;

    private final Paint onPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint offPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int starNum;

    public MyRatingBar(Context context) {
        this(context, null);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onPaint.setColor(0xFFFF9A2E);
        offPaint.setColor(0xFFDDDDDD);
    }

    public int getStarNum() {
        return starNum;
    }

    public void setStarNum(int starNum) {
        this.starNum = Math.max(0, Math.min(STARS, starNum));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // By default each star cell is 28 dp square, and the width asks for five cells.
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            // Example: width 280 gives 56-px cells, so x 60 gives ceil(1.07) = 2 stars and x
            // exactly 0 gives 0. Positions past either edge are clamped by setStarNum.
            setStarNum((int) Math.ceil(event.getX() / (getWidth() / (float) STARS)));
            if (event.getAction() == MotionEvent.ACTION_UP) performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / (float) STARS;
        // The outer radius is 45% of the smaller of cell width and view height, which leaves a
        // margin round each star.
        float r = Math.min(cell, getHeight()) * 0.45f;
        for (int i = 0; i < STARS; i++) {
            float cx = cell * i + cell / 2;
            float cy = getHeight() / 2f;
            star.reset();
            // Ten points 36 degrees apart alternate between the outer radius and an inner radius
            // of 45% of it. They start straight up at -90 degrees.
            for (int p = 0; p < 10; p++) {
                double a = Math.PI / 5 * p - Math.PI / 2;
                float rr = p % 2 == 0 ? r : r * 0.45f;
                float x = (float) (cx + rr * Math.cos(a));
                float y = (float) (cy + rr * Math.sin(a));
                if (p == 0) star.moveTo(x, y); else star.lineTo(x, y);
            }
            star.close();
            // The first starNum stars are lit; 0 leaves all grey.
            canvas.drawPath(star, i < starNum ? onPaint : offPaint);
        }
    }
}
