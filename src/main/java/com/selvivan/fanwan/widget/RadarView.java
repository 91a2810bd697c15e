/*
 * Draws a radar chart from the item list: four concentric polygons, one spoke per item, a filled
 * polygon through each item's clamped fraction along its spoke, and labels beyond the spoke tips.
 * Axis i sits at angle i times 2π/count, measured clockwise from straight up, because x uses sine
 * and y subtracts cosine. With a null list or fewer than three items nothing is drawn.
 */
package com.selvivan.fanwan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.shared.core.widget.RadarItem;

/**
 * A radar chart: one axis per item around a web of rings, the items' fractions joined as a filled
 * shape, and each item's label (which may hold a line break) at the tip of its axis.
 */
public class RadarView extends View {

    private static final int RINGS = 4;

    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Replaced by setRadarItemList; onDraw treats a null list as empty.
     */
    private List<RadarItem> items = new ArrayList<>();

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setColor(0xFFDDDDDD);
        webPaint.setStrokeWidth(density);
        areaPaint.setColor(0x995654FF);
        textPaint.setColor(0xFF333333);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setRadarItemList(List<RadarItem> items) {
        this.items = items;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = items == null ? 0 : items.size();
        if (count < 3) return;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Three text sizes are taken off half the smaller side to leave room for the labels
        // outside the web.
        float radius = Math.min(getWidth(), getHeight()) / 2f - textPaint.getTextSize() * 3;
        // Example: 4 items give steps of π/2, with axes pointing up, right, down and left.
        double step = 2 * Math.PI / count;
        for (int ring = 1; ring <= RINGS; ring++) {
            // Rings sit at 1/4, 2/4, 3/4 and the full radius.
            float r = radius * ring / RINGS;
            path.reset();
            for (int i = 0; i < count; i++) {
                float x = (float) (cx + r * Math.sin(i * step));
                float y = (float) (cy - r * Math.cos(i * step));
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            path.close();
            canvas.drawPath(path, webPaint);
        }
        path.reset();
        for (int i = 0; i < count; i++) {
            float ex = (float) (cx + radius * Math.sin(i * step));
            float ey = (float) (cy - radius * Math.cos(i * step));
            canvas.drawLine(cx, cy, ex, ey, webPaint);
            // Fractions below 0 or above 1 are clamped, so the shape never leaves the outer ring.
            double p = Math.max(0, Math.min(1, items.get(i).getPercent()));
            float x = (float) (cx + radius * p * Math.sin(i * step));
            float y = (float) (cy - radius * p * Math.cos(i * step));
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            String[] lines = items.get(i).getLabel().split("\n");
            // Each label is anchored one text size beyond its spoke tip and centred on that point
            // by the paint's alignment.
            float lx = (float) (cx + (radius + textPaint.getTextSize()) * Math.sin(i * step));
            float ly = (float) (cy - (radius + textPaint.getTextSize()) * Math.cos(i * step));
            for (int l = 0; l < lines.length; l++) {
                // Each further line of a label is drawn one text size lower than the one before.
                canvas.drawText(lines[l], lx, ly + l * textPaint.getTextSize(), textPaint);
            }
        }
        path.close();
        // The area is drawn last, so it lies over the web, spokes and labels.
        canvas.drawPath(path, areaPaint);
    }
}
