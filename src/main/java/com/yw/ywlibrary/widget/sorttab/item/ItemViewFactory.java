/*
 * Builds one sort-tab cell: a centred horizontal LinearLayout that holds a TextView followed by an
 * arrow ImageView. ItemViewBuilder collects the look through chained setters, and build binds it
 * to a Context. createView reads the builder's values at call time, so each call returns a new
 * view, and setter calls made later on the same builder affect views created afterwards.
 */
package com.yw.ywlibrary.widget.sorttab.item;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 创建排序Item：文字在前，箭头在后（SortTabLayout 旋转第二个子View作为箭头）
 */
public class ItemViewFactory {

    private final Context context;
    private final ItemViewBuilder builder;

    /**
     * The constructor is private so factories come only from ItemViewBuilder.build. The builder is
     * held by reference, not copied.
     */
    private ItemViewFactory(Context context, ItemViewBuilder builder) {
        this.context = context;
        this.builder = builder;
    }

    public LinearLayout createView() {
        LinearLayout itemView = new LinearLayout(context);
        itemView.setOrientation(LinearLayout.HORIZONTAL);
        itemView.setGravity(Gravity.CENTER);
        itemView.setPadding(builder.padding, builder.padding, builder.padding, builder.padding);
        // Zero means no background resource. A builder whose background was never set keeps zero
        // here, so the view keeps its default background.
        if (builder.backgroundResId != 0) {
            itemView.setBackgroundResource(builder.backgroundResId);
        }
        TextView textView = new TextView(context);
        textView.setText(builder.text);
        textView.setTextColor(builder.textColor);
        // textSize is applied in sp units. A builder with no size or colour set leaves both at 0,
        // which gives zero-size text in a fully transparent colour.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize);
        itemView.addView(textView);
        ImageView arrow = new ImageView(context);
        arrow.setImageResource(android.R.drawable.arrow_down_float);
        itemView.addView(arrow);
        // Width 0 with weight 1 makes the cells share a LinearLayout parent's width evenly; with
        // three tabs, each cell gets a third.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        itemView.setLayoutParams(params);
        return itemView;
    }

    public static class ItemViewBuilder {
        private int padding;
        private int backgroundResId;
        private int textColor;
        private int textSize;
        private String text;

        public ItemViewBuilder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public ItemViewBuilder setBackgroundResId(int backgroundResId) {
            this.backgroundResId = backgroundResId;
            return this;
        }

        public ItemViewBuilder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public ItemViewBuilder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public ItemViewBuilder setText(String text) {
            this.text = text;
            return this;
        }

        public ItemViewFactory build(Context context) {
            return new ItemViewFactory(context, this);
        }
    }
}
