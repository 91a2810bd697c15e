/*
 * Connects LooseChangeGainActivity's eleven view fields to views in its layout and later clears
 * them. Each lookup by id throws if the view is missing or of another type, and the message names
 * the field. tvRight is bound to the tv_history id, the same view onClick matches as
 * R.id.tv_history. unbind clears target before nulling each field, so a second call throws
 * IllegalStateException instead of passing silently.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class LooseChangeGainActivity_ViewBinding implements Unbinder {
    private LooseChangeGainActivity target;

    @UiThread
    public LooseChangeGainActivity_ViewBinding(LooseChangeGainActivity target) {
        // The decor view is the root of the whole window, so the lookups search every view of the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LooseChangeGainActivity_ViewBinding(LooseChangeGainActivity target, View source) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The field name and the view id differ here; the id decides which view is bound.
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvRight'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
        target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv_10, "field 'tv10'", TextView.class);
        target.img5 = Utils.findRequiredViewAsType(source, R.id.img_5, "field 'img5'", ImageView.class);
        target.img10 = Utils.findRequiredViewAsType(source, R.id.img_10, "field 'img10'", ImageView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.imgRule = Utils.findRequiredViewAsType(source, R.id.img_rule, "field 'imgRule'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.image1 = Utils.findRequiredViewAsType(source, R.id.image, "field 'image1'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LooseChangeGainActivity target = this.target;
        // Throws on a second unbind, since target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.tv5 = null;
        target.tv10 = null;
        target.img5 = null;
        target.img10 = null;
        target.tvSubmit = null;
        target.imgRule = null;
        target.tvPrice = null;
        target.image1 = null;
    }
}
