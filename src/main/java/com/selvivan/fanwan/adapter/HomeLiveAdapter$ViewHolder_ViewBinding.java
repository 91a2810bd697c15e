/*
 * Wires a live-stream row's seven views into the matching holder fields, then clears them again on
 * unbind. Each lookup is by id under the row view and is cast to the field's type. The four labels
 * are TextViews, the clickable container is a LinearLayout, and the cover and avatar are
 * RoundedImageViews.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class HomeLiveAdapter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public HomeLiveAdapter$ViewHolder_ViewBinding(HomeLiveAdapter.ViewHolder target, View source) {
        this.target = target;
        // The quoted field name is used in the exception thrown when a required id is missing or
        // has another type, which fails the whole binding.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundedImageView.class);
    }
    @CallSuper
    @Override
    public void unbind() {
        HomeLiveAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind fail at the check above.
        this.target = null;
        target.tvTitle = null;
        target.layout = null;
        target.image = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvState = null;
        target.imgHead = null;
    }
    private HomeLiveAdapter.ViewHolder target;
}
