/*
 * A vertical, centered container for use inside a RadioGroup. It holds a radio button without the
 * circle, styled with a text color and background. The builder collects the values, the
 * constructor sets the container's own layout params, and each call to addButton appends one more
 * button with the stored text.
 */
package com.yw.ywlibrary.widget.tab;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * 带底部线条Item
 */
public class TabItemBottomLine extends LinearLayout {
    //Button 文字
    private String text;
    //Button 颜色
    private int textColor;
    //Button 背景
    private int backgroundRes;
    //tab 数量
    private int tabCount;

    /**
     * The tab count is stored here but is not read by any method in this class.
     */
    public TabItemBottomLine(Context context, int tabCount, int textColor, int backgroundRes, String text) {
        super(context);
        this.tabCount = tabCount;
        this.textColor = textColor;
        this.backgroundRes = backgroundRes;
        this.text = text;
        initLayout();
    }

    private void initLayout() {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        // RadioGroup params are used because the container is meant to be added directly to a
        // RadioGroup. Weight 1 shares the group's width equally among the tabs.
        RadioGroup.LayoutParams param = new RadioGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        param.weight = 1.0f;
        param.height = LayoutParams.MATCH_PARENT;
        param.gravity = Gravity.CENTER;
        setLayoutParams(param);
    }

    /**
     * Every call adds another button with the same text and style, so it is normally called once.
     */
    public TabItemBottomLine addButton() {
        RadioButton button = new RadioButton(getContext());
        // textColor is a color value, not a resource id, unlike the tab item built elsewhere.
        button.setTextColor(textColor);
        button.setBackgroundResource(backgroundRes);
        // A null button drawable hides the radio circle so only the text and background show.
        button.setButtonDrawable(null);
        button.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        button.setText(text);
        addView(button);
        return this;
    }

    public static class TabItemBottomLineBuilder {
        private String text;
        private int textColor;
        private int tabCount;
        private int backgroundRes;

        public TabItemBottomLineBuilder setTabCount(int count) {
            this.tabCount = count;
            return this;
        }

        public TabItemBottomLineBuilder setBackgroundRes(int bg) {
            this.backgroundRes = bg;
            return this;
        }

        public TabItemBottomLineBuilder setTextColor(int color) {
            this.textColor = color;
            return this;
        }

        public TabItemBottomLineBuilder setText(String text) {
            this.text = text;
            return this;
        }

        /**
         * Values that are never set stay at 0 or null and are passed on as they are.
         */
        public TabItemBottomLine build(Context context) {
            return new TabItemBottomLine(context, tabCount, textColor, backgroundRes, text);
        }
    }
}
