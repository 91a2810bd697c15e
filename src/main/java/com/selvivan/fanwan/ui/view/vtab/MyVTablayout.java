/*
 * Subclass of VerticalTabLayout that adds no behaviour of its own: each constructor passes its
 * arguments to the matching super constructor, and setIndicatorGravity only delegates.
 */
package com.selvivan.fanwan.ui.view.vtab;

import android.content.Context;
import android.util.AttributeSet;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class MyVTablayout extends VerticalTabLayout {
    public MyVTablayout(Context context) {
        super(context);
    }

    /**
     * Overridden only to call through; the gravity value reaches the parent unchanged.
     */
    @Override
    public void setIndicatorGravity(int indicatorGravity) {
        super.setIndicatorGravity(indicatorGravity);
    }

    public MyVTablayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVTablayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
