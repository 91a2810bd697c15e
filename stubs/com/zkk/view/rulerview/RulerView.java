// Stand-in for RulerView (com.zkk.view.rulerview.RulerView): a horizontal ruler with a tick for each
// step between a minimum and a maximum; dragging it moves the value under the centre line, which is
// reported to the listener.
package com.zkk.view.rulerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RulerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float tickSpacing;
    private float selectorValue = 50f;
    private float minValue = 0f;
    private float maxValue = 100f;
    private float perValue = 1f;
    private float downX;
    private float downValue;
    private OnValueChangeListener listener;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        // Of attrs only what View itself reads takes effect here, and colours and sizes below are
        // fixed, unlike RulerView, which reads its own styled attributes from XML.
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        tickSpacing = 8 * density;
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(density);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        indicatorPaint.setColor(Color.parseColor("#FF9300"));
        indicatorPaint.setStrokeWidth(2 * density);
    }

    /** The value shown, the range and the step of one tick. */
    public void setValue(float selectorValue, float minValue, float maxValue, float perValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.perValue = perValue;
        this.selectorValue = clamp(selectorValue);
        invalidate();
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    private float clamp(float value) {
        float stepped = minValue + Math.round((value - minValue) / perValue) * perValue;
        return Math.max(minValue, Math.min(maxValue, stepped));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downValue = selectorValue;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // On release the value stays where the finger left it, with no fling, unlike
                // RulerView, which keeps scrolling with the release velocity before settling.
                float value = clamp(downValue - (event.getX() - downX) / tickSpacing * perValue);
                if (value != selectorValue) {
                    selectorValue = value;
                    invalidate();
                    if (listener != null) {
                        listener.onValueChange(selectorValue);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        int height = getHeight();
        int steps = Math.round((maxValue - minValue) / perValue);
        int current = Math.round((selectorValue - minValue) / perValue);
        for (int i = 0; i <= steps; i++) {
            float x = centerX + (i - current) * tickSpacing;
            if (x < 0 || x > getWidth()) {
                continue;
            }
            boolean major = i % 10 == 0;
            canvas.drawLine(x, 0, x, height * (major ? 0.5f : 0.3f), linePaint);
            if (major) {
                float v = minValue + i * perValue;
                canvas.drawText(String.valueOf((int) v), x, height * 0.8f, textPaint);
            }
        }
        canvas.drawLine(centerX, 0, centerX, height * 0.6f, indicatorPaint);
    }
}
