package com.selvivan.fanwan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A small "now playing" mark: a few bars rising and falling while the view is shown.
 */
public class AudioWaveView extends View {

    private static final int BARS = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xFFFF9A2E);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float barWidth = getWidth() / (BARS * 2f - 1);
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < BARS; i++) {
            // Each bar follows its own phase of a slow sine, between a quarter and the full height.
            double phase = now / 150.0 + i * 1.3;
            float level = (float) (0.25 + 0.75 * (Math.sin(phase) + 1) / 2);
            float left = i * barWidth * 2;
            canvas.drawRect(left, getHeight() * (1 - level), left + barWidth, getHeight(), paint);
        }
        if (getVisibility() == VISIBLE && isAttachedToWindow()) {
            postInvalidateDelayed(80);
        }
    }
}
