/*
 * Stacks a horizontal row of titles and a single line view inside a frame and keeps them in step
 * with a ViewPager. setViewPager builds the titles and registers a page listener: scroll progress
 * moves the line through moveLine, and a selected page restyles the titles through select.
 * setNavLine gives the line its height and colour; until it runs the line has zero height. Line
 * placement reads the titles' laid-out positions, so the first placements are posted to run after
 * layout.
 */
package com.selvivan.fanwan.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * A tab bar for a ViewPager: one title per page and a line under the current one. A tap on a
 * title turns the pager; turning the pager moves the line and styles the titles.
 */
public class NavitationLayout extends FrameLayout {

    private final LinearLayout titleLayout;
    private final View navLine;
    /**
     * Titles in page order, so an index here is a page number for select and moveLine; empty until
     * setViewPager runs.
     */
    private TextView[] titleViews = new TextView[0];
    private int unselectColor;
    private int selectColor;
    private int textSize;
    private int selectTextSize;
    /**
     * In pixels; 0 means the line takes the full width of the current tab.
     */
    private int lineWidth;

    public NavitationLayout(Context context) {
        this(context, null);
    }

    public NavitationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleLayout = new LinearLayout(context);
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The title row fills the frame, and the line is added after it so it draws on top, at the
        // bottom edge.
        addView(titleLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        navLine = new View(context);
        // Starts at 0 by 0 px; moveLine sets the width and setNavLine sets the height.
        addView(navLine, new LayoutParams(0, 0, Gravity.BOTTOM));
    }

    /**
     * Builds the titles. Colours are colour resources, sizes are in sp, lineWidthDp is the width of
     * the line (0 for the whole tab); the titles share the width equally when equalWidth is true.
     */
    public void setViewPager(Context context, String[] titles, final ViewPager viewPager, int unselectColorRes,
                             int selectColorRes, int textSize, int selectTextSize, int currentItem,
                             int lineWidthDp, boolean equalWidth) {
        this.unselectColor = ContextCompat.getColor(context, unselectColorRes);
        this.selectColor = ContextCompat.getColor(context, selectColorRes);
        this.textSize = textSize;
        this.selectTextSize = selectTextSize;
        this.lineWidth = dp(lineWidthDp);
        // Removing the old titles lets a later call replace the tabs.
        titleLayout.removeAllViews();
        titleViews = new TextView[titles.length];
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView title = new TextView(context);
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            title.setPadding(dp(12), 0, dp(12), 0);
            // Each listener captures its own index, so a tap turns the pager to that page.
            title.setOnClickListener(v -> viewPager.setCurrentItem(index));
            LinearLayout.LayoutParams params = equalWidth
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titleLayout.addView(title, params);
            titleViews[i] = title;
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                moveLine(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(currentItem);
        // Posted because title positions and widths stay zero until the row has been laid out.
        titleLayout.post(() -> moveLine(viewPager.getCurrentItem(), 0));
    }

    /**
     * Sets the line's height (dp) and colour resource; currentItem is where it starts.
     */
    public void setNavLine(Context context, int heightDp, int colorRes, int currentItem) {
        navLine.setBackgroundColor(ContextCompat.getColor(context, colorRes));
        LayoutParams params = (LayoutParams) navLine.getLayoutParams();
        params.height = dp(heightDp);
        navLine.setLayoutParams(params);
        // Posted for the same reason: the titles must be laid out before the line can be placed
        // under one.
        titleLayout.post(() -> moveLine(currentItem, 0));
    }

    private void select(int position) {
        for (int i = 0; i < titleViews.length; i++) {
            boolean selected = i == position;
            titleViews[i].setTextColor(selected ? selectColor : unselectColor);
            titleViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selectTextSize : textSize);
            titleViews[i].setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
        }
    }

    private void moveLine(int position, float offset) {
        if (position < 0 || position >= titleViews.length) return;
        TextView tab = titleViews[position];
        // A fixed line width comes from lineWidthDp; otherwise the line is as wide as the tab.
        int width = lineWidth > 0 ? lineWidth : tab.getWidth();
        // Example: a tab at left 0 that is 100 px wide, with a 40-px line, gives left 30, which
        // centres the line under the title.
        float left = tab.getLeft() + (tab.getWidth() - width) / 2f;
        if (offset > 0 && position + 1 < titleViews.length) {
            // Example continued: halfway (offset 0.5) toward a next tab at left 100 adds 50,
            // giving 80. The width stays the current tab's during the drag.
            left += (titleViews[position + 1].getLeft() - tab.getLeft()) * offset;
        }
        LayoutParams params = (LayoutParams) navLine.getLayoutParams();
        params.width = width;
        navLine.setLayoutParams(params);
        // The line moves by translation; its layout params carry only its width and height.
        navLine.setTranslationX(left);
    }

    private int dp(int value) {
        // Truncates toward zero: 3 dp at density 1.5 is 4.5, giving 4 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
