/*
 * A ScrollView that passes every scroll change to an optional OnScrollChangeListener. It also
 * reports the vertical direction to an optional ScrollOrientationListener, at most once per 1.5
 * seconds. Both listeners are public fields, and each can be replaced through its setter at any
 * time.
 */
package com.selvivan.fanwan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class TMScrollChangeListenerScrollView extends ScrollView {

    public Context context;
    public TMScrollChangeListenerScrollView(Context context) {
        this(context, null);
    }

    public TMScrollChangeListenerScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnScrollChangeListener scrollChangeListener;

    /**
     * Time of the last direction report, in milliseconds. Starting at 0 means the first scroll
     * after creation is always reported.
     */
    public long lastScrollTime = 0;

    public TMScrollChangeListenerScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeListener != null) {
            scrollChangeListener.onScrolled(this, l, t, oldl, oldt);
        }

        // Report the scroll direction at most once every 1.5 seconds
        if (System.currentTimeMillis() - lastScrollTime > 1500) {
            if (orientationListener != null) {
                // The timestamp only moves when a listener exists, so scrolls with no listener
                // never start the throttle. For example, after a report at 10000 ms, a scroll at
                // 11000 is skipped and one at 11501 is reported.
                lastScrollTime = System.currentTimeMillis();
                // The direction comes only from this one offset pair. For example, oldt 300 and t
                // 250 means the content moved back toward the top, which is reported as
                // onScrollDown. A change with equal t, such as a purely horizontal one, falls
                // through to onScrollUp.
                if (oldt > t) {
                    orientationListener.onScrollDown();
                } else {
                    orientationListener.onScrollUp();
                }
            }
        }
    }

    public ScrollOrientationListener orientationListener;

    public void setScrollOrientationListener(ScrollOrientationListener orientationListener) {
        this.orientationListener = orientationListener;
    }

    public void setTMScrollViewScrollChangeListener(OnScrollChangeListener listener) {
        this.scrollChangeListener = listener;
    }

    public interface OnScrollChangeListener {
        void onScrolled(ScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    public interface ScrollOrientationListener {
        void onScrollUp();

        void onScrollDown();
    }
}
