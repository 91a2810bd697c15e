/*
 * A ViewPager whose height follows the measured height of the page view registered for the current
 * position. Pages are registered by position through putPageView. setCurrentPage stores the
 * position and resizes the layout params, and the resulting layout pass runs onMeasure, which
 * measures that page and fixes the pager to exactly its height. The pager never intercepts
 * touches, and while scrolling is disabled it consumes its own touches without paging.
 */
package com.selvivan.fanwan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 功能: 根据当前页面的测量高度自适应高度
 */
public class ViewPagerForScrollView  extends ViewPager {

    private int currentPosition;
    private int contentHeight = 0;
    /**
     * Keyed by page position. The size checks treat the size as a bound, so positions must be
     * registered contiguously from 0 for get() to find a view.
     */
    private HashMap<Integer, View> pageViews = new LinkedHashMap<>();
    private boolean scrollable = true;

    public ViewPagerForScrollView(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The pager never takes a gesture from its children. Paging by swipe happens only when an
        // event reaches onTouchEvent.
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (pageViews.size() > currentPosition) {
            View currentView = pageViews.get(currentPosition);
            // An UNSPECIFIED height lets the page report its full natural height. For example, a
            // 1200 px page inside an 800 px parent gives contentHeight 1200.
            currentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            contentHeight = currentView.getMeasuredHeight();
        }

        // With no pages, the parent's spec is used unchanged. Otherwise the height is exactly
        // contentHeight, which keeps its last value (initially 0) if the current position is out
        // of range.
        super.onMeasure(widthMeasureSpec, pageViews.size() == 0 ? heightMeasureSpec : MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollable) {
            // Consuming the event while disabled stops swipes from changing pages.
            return true;
        }
        return super.onTouchEvent(ev);
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public void setCurrentPage(final int currentPosition) {
        this.currentPosition = currentPosition;
        if (pageViews.size() > currentPosition) {
            // The cast requires the pager to sit in a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.getLayoutParams();
            if (params == null) {
                // contentHeight comes from the latest measure pass and may belong to the previous
                // page. setLayoutParams requests a new layout, whose onMeasure measures the new
                // current page.
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, contentHeight);
            } else {
                params.height = contentHeight;
            }
            this.setLayoutParams(params);
        }
    }

    public void setScrollble(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void putPageView(final View view, final int position) {
        // A second view for the same position replaces the first.
        pageViews.put(position, view);
    }


    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
