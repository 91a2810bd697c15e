/*
 * Decides for each gesture whether the scroll view takes a touch from its children, and passes
 * scroll offsets on to listeners. The down event records where the touch started. Each later move
 * compares the sideways and vertical distance from that point. Once a mainly sideways drag passes
 * the touch slop, the view refuses to intercept so the child keeps the gesture; otherwise
 * NestedScrollView's own interception decides. Each onScrollChanged call is forwarded to whichever
 * of the two listener slots is set, the OnScrollChangedListener slot first.
 */
package com.selvivan.fanwan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that takes a touch only when it moves more up or down than sideways, so
 * horizontal lists and pagers inside it keep their swipes; every scroll change is reported, with
 * the view itself, to the listener that was set.
 */
public class ScrollInterceptScrollView extends NestedScrollView {

    /**
     * Distance in pixels, scaled for the screen, that a finger must move before a drag counts. It
     * is read once in the three-argument constructor, which the other two constructors chain to.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    private OnScrollChangedListener onScrollChangedListener;
    private ScrollViewListener scrollViewListener;

    public ScrollInterceptScrollView(Context context) {
        this(context, null);
    }

    public ScrollInterceptScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollInterceptScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The two overloads fill separate slots, and setting one does not clear the other, so both
     * listeners can be called for the same scroll change.
     */
    public void setScrollViewListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.scrollViewListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Example with a slop of 8: a move 20 px right and 5 px down gives dx 20 > 8 and
                // 20 > 5, so the child keeps the touch. A move 5 px right and 20 px down falls
                // through to the superclass.
                if (dx > touchSlop && dx > dy) {
                    return false;
                }
                break;
            default:
                break;
        }
        // Down events and mostly vertical moves still reach NestedScrollView, which keeps its own
        // drag state starting from the down event.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(this, x, y, oldx, oldy);
        }
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(ScrollInterceptScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    public interface ScrollViewListener {
        void onScrollChanged(ScrollInterceptScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
