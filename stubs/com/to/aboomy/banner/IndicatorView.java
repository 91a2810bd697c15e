// Stand-in for zguop Banner 2.x (com.to.aboomy.banner.IndicatorView): a row of dots at the bottom
// of the banner, one per page, the current one in the selector colour. It is a k.pager.view.PageItem,
// the project's renamed copy of the library's indicator interface.
package com.to.aboomy.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;

import k.pager.view.PageItem;

public class IndicatorView extends View implements PageItem {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int indicatorColor = Color.GRAY;
    private int indicatorSelectorColor = Color.WHITE;
    private int count;
    private int position;

    public IndicatorView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3.5f * density;
        spacing = 8f * density;
    }

    public IndicatorView setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
        return this;
    }

    public IndicatorView setIndicatorSelectorColor(int color) {
        indicatorSelectorColor = color;
        invalidate();
        return this;
    }

    /** The number of dots; the banner sets it from its pages. */
    void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    @Override
    public RelativeLayout.LayoutParams getParams() {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (radius * 3);
        return lp;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * 2 * radius + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < count; i++) {
            paint.setColor(i == position ? indicatorSelectorColor : indicatorColor);
            float cx = getPaddingLeft() + radius + i * (2 * radius + spacing);
            canvas.drawCircle(cx, getPaddingTop() + radius, radius, paint);
        }
    }

    /**
     * Scroll offsets are ignored in this stub, so the selected dot jumps when onPageSelected
     * arrives; the library's indicator follows positionOffset and moves the dot while the page is
     * dragged.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setPosition(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
