/*
 * A RadioButton used as a tab: the constructor or builder only records the values, and applyStyle
 * then applies them. It applies a color state list, a background, a centered label, an integer tag
 * and weighted layout params with a height and left margin. Until applyStyle is called, the button
 * keeps its default look.
 */
package com.yw.ywlibrary.widget.tab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 替换RadioButton
 */

@SuppressLint("AppCompatCustomView")
public class TabItem extends RadioButton {
    /**
     * -1 means no size was chosen; applyStyle then keeps the platform default.
     */
    private float textSize = -1;
    private int textColorRes;
    private int backgroundRes;
    private int tag;
    private int height;
    private int marginLeft;
    private String text;

    public TabItem(Context context, int textColorRes, int backgroundRes, int tag, int height, String text, float textSize, int marginLeft) {
        super(context);
        this.textColorRes = textColorRes;
        this.backgroundRes = backgroundRes;
        this.tag = tag;
        this.height = height;
        this.text = text;
        this.textSize = textSize;
        this.marginLeft = marginLeft;
    }

    public TabItem(Context context) {
        super(context);
    }

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This must be called after construction, and only on instances from the full constructor; the
     * shorter constructors leave textColorRes at 0, which is not a valid resource.
     */
    public TabItem applyStyle() {
        // A color state list lets the text color change with the checked state.
        setTextColor(getResources().getColorStateList(textColorRes, getResources().newTheme()));
        setBackgroundResource(backgroundRes);
        // Clearing the button drawable removes the radio circle, leaving only the background and
        // text.
        setButtonDrawable(null);
        setGravity(Gravity.CENTER);
        setTag(tag);
        // Any size below 9, including the -1 default, is ignored. For example, 14 is applied as
        // 14sp, while 8 leaves the default size.
        if (textSize >= 9) {
            setTextSize(textSize);
        }

        setText(text);
        //设置 RadioButton 显示样式
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // With weight 1 on every tab, the spare width of a horizontal parent is shared equally
        // among them.
        param.weight = 1.0f;
        // The fixed height replaces WRAP_CONTENT; the builder's default of 0 is passed through as
        // is.
        param.height = height;
        param.setMargins(marginLeft, 0, 0, 0);
        setLayoutParams(param);
        return this;
    }

    public static class TabItemBuilder {
        //Button 文字
        private String text;
        //Button 颜色
        private int textColorRes;
        //Button 背景
        private int backgroundRes;
        //Button 标识
        private int tag;
        //Button 高
        private int height;
        //Button 左间距
        private int marginLeft;
        //Button 字体大小
        private float textSize = -1;

        public TabItemBuilder setBackgroundRes(int backgroundRes) {
            this.backgroundRes = backgroundRes;
            return this;
        }

        public TabItemBuilder setTextColorRes(int color) {
            this.textColorRes = color;
            return this;
        }

        /**
         * This integer becomes the view tag when applyStyle runs, so callers can identify the
         * checked tab.
         */
        public TabItemBuilder setTag2(int tag) {
            this.tag = tag;
            return this;
        }

        public TabItemBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public TabItemBuilder setMarginLeft(int left) {
            this.marginLeft = left;
            return this;
        }

        /**
         * Values below 9 are kept here but have no effect in applyStyle.
         */
        public TabItemBuilder setTextSize2(float size) {
            this.textSize = size;
            return this;
        }

        public TabItemBuilder setText2(String text) {
            this.text = text;
            return this;
        }

        public TabItem build(Context context) {
            return new TabItem(context, textColorRes, backgroundRes, tag, height, text, textSize, marginLeft);
        }
    }
}
