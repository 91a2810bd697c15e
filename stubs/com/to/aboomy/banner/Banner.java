// Stand-in for zguop Banner 2.x (com.to.aboomy.banner.Banner): a ViewPager of pages built by a
// holder creator from a data list, turning by itself every few seconds, with an indicator laid over
// it and a click listener on each page. The holder creator, click listener, indicator and scroller
// are the project's own renamed copies of the library's helpers in k.pager.view.
package com.to.aboomy.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import k.pager.view.FixedSpeedScroller;
import k.pager.view.OnPageItemClickListener;
import k.pager.view.PageItem;
import k.pager.view.ViewFactory;

public class Banner extends RelativeLayout {

    private final ViewPager viewPager;
    private final List<Object> items = new ArrayList<>();
    private ViewFactory holderCreator;
    private OnPageItemClickListener onPageItemClickListener;
    private PageItem indicator;
    private boolean autoPlay;
    private long autoTurningTime = 3000L;

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            int count = items.size();
            if (autoPlay && count > 1) {
                int next = (viewPager.getCurrentItem() + 1) % count;
                viewPager.setCurrentItem(next, next != 0);
                postDelayed(this, autoTurningTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(viewPager, new FixedSpeedScroller(context));
        } catch (ReflectiveOperationException ignored) {
            // the pager keeps its own scroller and speed
        }
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        startTurning();
        return this;
    }

    public Banner setAutoTurningTime(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        startTurning();
        return this;
    }

    public Banner setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
        return this;
    }

    public Banner setHolderCreator(ViewFactory holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    public Banner setIndicator(PageItem indicator) {
        if (this.indicator != null) {
            removeView(this.indicator.getView());
            viewPager.removeOnPageChangeListener(this.indicator);
        }
        this.indicator = indicator;
        addView(indicator.getView(), indicator.getParams());
        viewPager.addOnPageChangeListener(indicator);
        return this;
    }

    public Banner setOnPageItemClickListener(OnPageItemClickListener listener) {
        this.onPageItemClickListener = listener;
        return this;
    }

    public void setPages(List<?> pages) {
        items.clear();
        items.addAll(pages);
        viewPager.setAdapter(new BannerAdapter());
        if (indicator instanceof IndicatorView) {
            ((IndicatorView) indicator).setCount(items.size());
        }
        if (indicator != null) {
            indicator.setPosition(0);
        }
        startTurning();
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    private void startTurning() {
        removeCallbacks(task);
        if (autoPlay && items.size() > 1 && isAttachedToWindow()) {
            postDelayed(task, autoTurningTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(task);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = holderCreator.createView(container.getContext(), position, items.get(position));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPageItemClickListener != null) {
                        onPageItemClickListener.onPageItemClick(v, position);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
