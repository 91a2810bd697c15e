/*
 * Shows one dot per item in a page list and highlights the dot of the selected page. A pager
 * drives it through PageIndicatorListener: setmDatas stores the list and rebuilds the dots,
 * onPageSelected repaints them, and setIndicatorResIds swaps the images and rebuilds. The dots
 * list and the container's children are cleared and refilled together, so their indexes match page
 * positions.
 */
package com.cylavio.wenldbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import banner.view.listener.PageIndicatorListener;

public class DefaultPageIndicator<T> extends LinearLayout implements PageIndicatorListener<T> {

    public LinearLayout container;
    private int[] indicatorResIds;
    private ArrayList<ImageView> dots = new ArrayList<>();
    /**
     * Starts at -1, meaning no page is selected yet.
     */
    public int currentPage = -1;

    public DefaultPageIndicator(@NonNull Context context) {
        this(context, null);
    }

    public DefaultPageIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultPageIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns this view itself, so container is this
        // LinearLayout and the layout's views become its children.
        container = (LinearLayout) inflater.inflate(R.layout.default_indicator, this, true);
        container.setOrientation(HORIZONTAL);
        // Index 0 is the normal dot and index 1 the focused dot, so any array given later needs at
        // least two entries.
        indicatorResIds = new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused};
    }


    private void refreshDots() {
        dots.clear();
        container.removeAllViews();
        if (indicatorResIds == null) return;
        // Without data the container is left empty.
        if (datas == null) return;
        for (int i = 0; i < datas.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setPadding(5, 0, 5, 0);
            if (dots.isEmpty()) {
                imageView.setImageResource(indicatorResIds[1]);
            } else {
                imageView.setImageResource(indicatorResIds[0]);
            }
            dots.add(imageView);
            container.addView(imageView);
        }
        // Reapplies the stored selection, so with currentPage still -1 the first dot's focused
        // image is reset and no dot stays highlighted.
        onPageSelected(currentPage);
    }

    public DefaultPageIndicator setIndicatorResIds(int[] indicatorResIds) {
        this.indicatorResIds = indicatorResIds;
        refreshDots();
        return this;
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        // Each dot is set focused, then reset unless it is the selected one; position 2 of four
        // leaves only dot 2 focused, and an out-of-range position leaves all normal.
        for (int pos = 0; pos < dots.size(); pos++) {
            dots.get(pos).setImageResource(indicatorResIds[1]);
            if (position != pos) {
                dots.get(pos).setImageResource(indicatorResIds[0]);
            }
        }
    }

    public List<T> datas;

    @Override
    public List<T> getmDatas() {
        return null;
    }

    @Override
    public void setmDatas(List<T> mDatas) {
        this.datas = mDatas;
        refreshDots();
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
