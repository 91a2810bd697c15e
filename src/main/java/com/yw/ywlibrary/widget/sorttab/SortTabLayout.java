/*
 * A horizontal, centered row of sort tabs, one per title. Each tab carries an arrow whose
 * direction flips on every tap. Styling values are set through the constructor, the builder or the
 * chained setters, and createTabs then builds the item views from the current values. Each item's
 * tag holds its arrow state; a tap toggles that state first and then notifies the listener with
 * the tab's index.
 */
package com.yw.ywlibrary.widget.sorttab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.yw.ywlibrary.widget.sorttab.item.ItemViewFactory;

/**
 * 排序类型切换显示试图
 */
public class SortTabLayout extends LinearLayout {
    private int textColor;//文字颜色
    private int textSize = 10;//文字大小
    private int backgroundResId;//item背景色
    private int padding = 5;//item间距
    private List<String> titles = new ArrayList<>();
    private ItemClickListener listener;

    /**
     * The XML constructor starts with an empty title list, so createTabs adds nothing until
     * setTitles is called.
     */
    public SortTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }


    /**
     * The builder uses this constructor; the given list is kept as is, not copied.
     */
    public SortTabLayout(Context context, int textSize, int textColor, int backgroundResId, int padding, List<String> titles) {
        super(context);
        this.textColor = textColor;
        this.textSize = textSize;
        this.backgroundResId = backgroundResId;
        this.padding = padding;
        this.titles = titles;
        initLayout();
    }


    /**
     * 初始化布局
     */
    private void initLayout() {
        setOrientation(HORIZONTAL);// 水平方向
        setGravity(Gravity.CENTER);// 居中
    }

    /**
     * 切换指定位置的箭头样式
     */
    public static void toggleIndicator(SortTabLayout sortTabLayout, int position) {
        // Position must index a child added by createTabs; other children would fail the cast or
        // the tag read.
        sortTabLayout.toggleArrow(position);
    }

    /**
     * 切换箭头的样式
     */
    private void toggleArrow(int position) {
        // Each item is expected to be a LinearLayout whose second child is the arrow view.
        LinearLayout view = (LinearLayout) getChildAt(position);
        // The tag holds the arrow state. Starting from true, the first tap stores false and
        // rotates the arrow to 180; the second tap stores true and turns it back to 0.
        if (Boolean.valueOf(view.getTag().toString())) {
            view.setTag(false);
            view.getChildAt(1).setRotation(180);
        } else {
            view.setTag(true);
            view.getChildAt(1).setRotation(0);
        }
    }

    /**
     * 设置排序Item标签
     */
    public SortTabLayout createTabs() {
        // Each call appends a new set of tabs without removing earlier ones, so calling twice
        // shows every title twice. The titles list must not be null.
        for (int i = 0; i < titles.size(); i++) {
            // A final copy of the index is needed so that each click listener reports its own
            // position.
            final int position = i;
            LinearLayout itemView = new ItemViewFactory.ItemViewBuilder()
                    .setPadding(padding)
                    .setBackgroundResId(backgroundResId)
                    .setTextColor(textColor)
                    .setTextSize(textSize)
                    .setText(titles.get(i))
                    .build(getContext()).createView();
            // Every tab starts in the true state with an unrotated arrow.
            itemView.setTag(true);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The arrow is toggled before the listener runs, so the listener already sees
                    // the new direction.
                    toggleIndicator(SortTabLayout.this, position);
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
            addView(itemView);
        }
        return this;
    }

    /**
     * These setters only affect tabs created by a later createTabs call; existing tabs keep their
     * look.
     */
    public SortTabLayout setTitles(List<String> titles) {
        this.titles = titles;
        return this;
    }

    public SortTabLayout setBackgroundResId(int backgroundResId) {
        this.backgroundResId = backgroundResId;
        return this;
    }

    public SortTabLayout setPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public SortTabLayout setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public SortTabLayout setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public SortTabLayout setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    /**
     * The builder's defaults match the view's: text size 10 and padding 5. Titles stay null unless
     * they are set.
     */
    public static class SortTabBuilder {
        private int textColor;//文字颜色
        private int textSize = 10;//文字大小
        private int backgroundResId;//item背景色
        private int padding = 5;//item间距
        private List<String> titles;//标题集合

        public SortTabBuilder setTitles(List<String> titles) {
            this.titles = titles;
            return this;
        }

        public SortTabBuilder setBackgroundResId(int backgroundResId) {
            this.backgroundResId = backgroundResId;
            return this;
        }

        public SortTabBuilder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public SortTabBuilder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public SortTabBuilder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public SortTabLayout build(Context context) {
            return new SortTabLayout(context, textSize, textColor, backgroundResId, padding, titles);
        }

    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
