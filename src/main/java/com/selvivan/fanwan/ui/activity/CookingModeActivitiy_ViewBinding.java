/*
 * Looks up CookingModeActivitiy's four annotated views by id and assigns them to its fields, then
 * nulls them again on unbind.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class CookingModeActivitiy_ViewBinding implements Unbinder {
    private CookingModeActivitiy target;

    /**
     * Searches from the window's decor view, so the activity's layout must be set before this
     * runs.
     */
    @UiThread
    public CookingModeActivitiy_ViewBinding(CookingModeActivitiy target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required. A missing id or a wrong view type fails immediately with an error
     * naming the field.
     */
    @UiThread
    public CookingModeActivitiy_ViewBinding(CookingModeActivitiy target, View source) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.rvGood = Utils.findRequiredViewAsType(source, R.id.recyclerView_food, "field 'rvGood'", RecyclerView.class);
        target.rvImageStep = Utils.findRequiredViewAsType(source, R.id.rv_image_step, "field 'rvImageStep'", RecyclerView.class);
        target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    }

    /**
     * Clearing target first makes a second unbind throw IllegalStateException. Then every view
     * field is released.
     */
    @Override
    @CallSuper
    public void unbind() {
        CookingModeActivitiy target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.rvGood = null;
        target.rvImageStep = null;
        target.tvGoodsCount = null;
    }
}
