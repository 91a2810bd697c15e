/*
 * LinearLayoutManager that makes a RecyclerView page like a pager: a PagerSnapHelper snaps
 * scrolling to one item, and page events go to an optional OnPageChangeListener. The scroll
 * overrides keep the last dx or dy in scrollDelta, and the child-attach listener reads its sign to
 * tell onPageAttached the direction. onScrollStateChanged reports onPageSelected once scrolling is
 * idle. The snap helper and attach listener are wired up only when the manager is attached to a
 * RecyclerView window.
 */
package com.selvivan.fanwan.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.PagerSnapHelper;

import app.common.base.widget.OnPageChangeListener;

public class PagerLayoutManager extends LinearLayoutManager {
    private OnPageChangeListener pageListener;
    private PagerSnapHelper snapHelper;
    private int scrollDelta;
    private RecyclerView recyclerView;

    /**
     * Static accessors that the anonymous listener below uses to read this manager's fields.
     */
    public static OnPageChangeListener getPageListener(PagerLayoutManager manager) {
        return manager.pageListener;
    }

    public static int getScrollDelta(PagerLayoutManager manager) {
        return manager.scrollDelta;
    }

    public PagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        initSnapHelper();
    }

    public PagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }

    public void setPageListener(OnPageChangeListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Snapping starts only once the manager is attached to a RecyclerView in a window.
        snapHelper.attachToRecyclerView(view);
        recyclerView = view;
        // Removing first keeps the listener from being registered twice if the manager is attached
        // again, which would double every attach and detach callback.
        view.removeOnChildAttachStateChangeListener(childAttachListener);
        view.addOnChildAttachStateChangeListener(childAttachListener);
    }

    /**
     * 监听RecycleView滑动状态
     */
    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
                View viewDragging = snapHelper.findSnapView(this);
                if (viewDragging != null) {
                    int position = getPosition(viewDragging);
                }
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                View viewSettling = snapHelper.findSnapView(this);
                if (viewSettling != null) {
                    int position = getPosition(viewSettling);
                }
                break;
            case RecyclerView.SCROLL_STATE_IDLE:
                View viewIdle = snapHelper.findSnapView(this);
                if (viewIdle != null) {
                    final int position = getPosition(viewIdle);
                    // Selection is reported only when exactly one child is laid out, so nothing
                    // fires while a neighbouring page is still partly on screen. isLast is true
                    // for the final adapter position, e.g. position 4 of 5 items.
                    if (pageListener != null && getChildCount() == 1)
                        pageListener.onPageSelected(position, position == (getItemCount() - 1), viewIdle);
                }
                break;
        }
    }

    private RecyclerView.OnChildAttachStateChangeListener childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // A non-negative delta (a forward scroll, or no scroll yet since scrollDelta starts at
            // 0) reports true; a negative delta reports false.
            if (getScrollDelta(PagerLayoutManager.this) >= 0) {
                if (getPageListener(PagerLayoutManager.this) != null)
                    getPageListener(PagerLayoutManager.this).onPageAttached(true, getPosition(view), view);
            } else {
                if (getPageListener(PagerLayoutManager.this) != null)
                    getPageListener(PagerLayoutManager.this).onPageAttached(false, getPosition(view), view);
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // Detach is reported only when getChildCount() is 1 at the moment of the callback.
            if (getPageListener(PagerLayoutManager.this) != null
                    && getChildCount() == 1)
                getPageListener(PagerLayoutManager.this).onPageDetached(view);
        }
    };

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before scrolling, so attach callbacks fired while this scroll fills in new
        // children see its sign.
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

}
