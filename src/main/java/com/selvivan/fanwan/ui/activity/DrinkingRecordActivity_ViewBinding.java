/*
 * Binds the nine view fields of DrinkingRecordActivity by id and clears them again. The
 * constructor looks each view up in a source view, by default the window's decor view, and stores
 * it in the matching activity field; unbind nulls every field and drops the activity reference.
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

public class DrinkingRecordActivity_ViewBinding implements Unbinder {
    private DrinkingRecordActivity target;

    @UiThread
    public DrinkingRecordActivity_ViewBinding(DrinkingRecordActivity target) {
        // The decor view covers the whole layout set by setContentView, so every id can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DrinkingRecordActivity_ViewBinding(DrinkingRecordActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view has another type, naming the field in
        // the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvDrinkingCount = Utils.findRequiredViewAsType(source, R.id.tv_drinking_count, "field 'tvDrinkingCount'", TextView.class);
        target.imgTarget = Utils.findRequiredViewAsType(source, R.id.img_target, "field 'imgTarget'", ImageView.class);
        target.tvTodayTarget = Utils.findRequiredViewAsType(source, R.id.tv_today_target, "field 'tvTodayTarget'", TextView.class);
        target.tvCupCapacity = Utils.findRequiredViewAsType(source, R.id.tv_cup_capacity, "field 'tvCupCapacity'", TextView.class);
        target.imgAddWater = Utils.findRequiredViewAsType(source, R.id.img_add_water, "field 'imgAddWater'", ImageView.class);
        target.imgWater = Utils.findRequiredViewAsType(source, R.id.img_water, "field 'imgWater'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DrinkingRecordActivity target = this.target;
        // A second unbind throws, because the first one cleared the target reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.imgBack = null;
        target.tvRight = null;
        target.tvDrinkingCount = null;
        target.imgTarget = null;
        target.tvTodayTarget = null;
        target.tvCupCapacity = null;
        target.imgAddWater = null;
        target.imgWater = null;
    }
}
