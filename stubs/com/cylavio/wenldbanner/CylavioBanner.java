// Stand-in for WenldBanner (relocated as com.cylavio.wenldbanner.CylavioBanner): a ViewPager over a
// data list whose pages a Holder makes and fills, with the project's DefaultPageIndicator over it;
// it can loop and turn by itself, and a tap on a page calls the item click listener.
package com.cylavio.wenldbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cylavio.wenldbanner.helper.Holder;
import com.cylavio.wenldbanner.helper.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CylavioBanner<T> extends RelativeLayout {

    private static final int LOOP_FACTOR = 300;

    private final ViewPager viewPager;
    private final DefaultPageIndicator<T> indicator;
    private final List<T> datas = new ArrayList<>();
    private Holder<T> holder;
    private OnItemClickListener onItemClickListener;
    private boolean canLoop = true;
    private boolean autoTurning = true;
    private long autoTurningTime = 5000;

    private final Runnable turning = new Runnable() {
        @Override
        public void run() {
            if (autoTurning && datas.size() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(next < pageCount() ? next : 0, next < pageCount());
                postDelayed(this, autoTurningTime);
            }
        }
    };

    public CylavioBanner(Context context) {
        this(context, null);
    }

    public CylavioBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new DefaultPageIndicator<>(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(indicator, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (!datas.isEmpty()) {
                    indicator.onPageSelected(position % datas.size());
                }
            }
        });
    }

    public CylavioBanner setPages(Holder<T> holder, List<T> datas) {
        this.holder = holder;
        this.datas.clear();
        this.datas.addAll(datas);
        indicator.setmDatas(this.datas);
        resetAdapter();
        return this;
    }

    public CylavioBanner setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        resetAdapter();
        return this;
    }

    public CylavioBanner setAutoTurning(boolean autoTurning) {
        this.autoTurning = autoTurning;
        removeCallbacks(turning);
        if (autoTurning) {
            postDelayed(turning, autoTurningTime);
        }
        return this;
    }

    public CylavioBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public void setCurrentItem(int page) {
        viewPager.setCurrentItem(page);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    private boolean looping() {
        return canLoop && datas.size() > 1;
    }

    private int pageCount() {
        return looping() ? datas.size() * LOOP_FACTOR : datas.size();
    }

    private void resetAdapter() {
        if (holder == null) {
            return;
        }
        viewPager.setAdapter(new BannerAdapter());
        if (looping()) {
            viewPager.setCurrentItem(datas.size() * (LOOP_FACTOR / 2), false);
        }
        indicator.onPageSelected(0);
        setAutoTurning(autoTurning);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turning);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int index = position % datas.size();
            int viewType = holder.getItemViewType(index);
            ViewHolder vh = holder.createView(container.getContext(), container, viewType, index);
            holder.UpdateUI(container.getContext(), vh, index, datas.get(index));
            View view = vh.getConvertView();
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(index);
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

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
