// Stand-in for SlidingTabLayout (com.kevin.slidingtab.SlidingTabLayout): a scrolling row of tabs named
// by the ViewPager adapter's page titles; a tap turns the pager, the current tab is bold and
// underlined, and each selection is reported to the listener.
package com.kevin.slidingtab;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Builds one TextView per adapter page title and rebuilds the row on each adapter data change. It
 * shows the current tab bold, black and underlined and scrolls it toward the centre. In this stub
 * that look is fixed, and the library's own XML attributes for tab text and indicator are ignored.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    private final LinearLayout tabStrip;
    private ViewPager viewPager;
    private PagerAdapter adapter;
    private OnTabSelectedListener onTabSelectedListener;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateTabs();
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        this.viewPager = viewPager;
        adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markSelected(position);
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.onTabSelected(position);
                }
            }
        });
        populateTabs();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.onTabSelectedListener = listener;
    }

    private void populateTabs() {
        tabStrip.removeAllViews();
        if (adapter == null) {
            return;
        }
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        markSelected(viewPager.getCurrentItem());
    }

    private void markSelected(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            TextView tab = (TextView) tabStrip.getChildAt(i);
            boolean selected = i == position;
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            tab.setTextColor(selected ? Color.BLACK : Color.GRAY);
            tab.setPaintFlags(selected ? tab.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG
                    : tab.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
        View tab = tabStrip.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }
}
