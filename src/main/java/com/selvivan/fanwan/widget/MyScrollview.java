/*
 * Forwards each scroll position change to up to two optional listeners, passing itself with the
 * new and old offsets. The base class handles the change first, then OnScrollChangedListener is
 * called, then ScrollViewListener.
 */
package com.selvivan.fanwan.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.core.widget.NestedScrollView;

/**
 * A scroll view that reports every scroll change, with itself, to the listeners that were set.
 * Nested scrolling lets the wrap_content lists inside lay out all their rows.
 */
public class MyScrollview extends NestedScrollView {

    /**
     * Either listener may be null and is then skipped; each setter replaces the previous listener.
     */
    private OnScrollChangedListener onScrollChangedListener;
    private ScrollViewListener scrollViewListener;

    public MyScrollview(Context context) {
        super(context);
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.scrollViewListener = listener;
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

    /**
     * The two interfaces have the same signature and receive identical arguments on every change.
     */
    public interface OnScrollChangedListener {
        void onScrollChanged(MyScrollview scrollView, int x, int y, int oldx, int oldy);
    }

    public interface ScrollViewListener {
        void onScrollChanged(MyScrollview scrollView, int x, int y, int oldx, int oldy);
    }
}
