/*
 * Wires a plan row's five views into the matching holder fields, then clears them again on unbind.
 * The clickable container here is a RelativeLayout, so the layout file must use that type under
 * the layout id.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class HomePlanAllAdapter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public HomePlanAllAdapter$ViewHolder_ViewBinding(HomePlanAllAdapter.ViewHolder target, View source) {
        this.target = target;
        // Each lookup fails with an exception naming the quoted field if the id is absent from the
        // row view.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundedImageView.class);
        target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }
    @CallSuper
    @Override
    public void unbind() {
        HomePlanAllAdapter.ViewHolder target = this.target;
        // Throws on a second unbind, because the first one nulls target below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        target.layout = null;
        target.image = null;
        target.tvJoin = null;
        target.tvTime = null;
    }
    private HomePlanAllAdapter.ViewHolder target;
}
