/*
 * Wires a course row's eight views into the matching holder fields, then clears them again on
 * unbind. Besides labels, images and the clickable container, it binds a nested RecyclerView that
 * the adapter fills with a horizontal list for each row.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class HomeNewAllAdapter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public HomeNewAllAdapter$ViewHolder_ViewBinding(HomeNewAllAdapter.ViewHolder target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
        target.tvTimeTag = Utils.findRequiredViewAsType(source, R.id.tv_time_tag, "field 'tvTimeTag'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundedImageView.class);
        // imgTop is a plain ImageView while image is a RoundedImageView. The class passed here
        // must match the field's declared type or the lookup fails.
        target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        // The nested list is looked up like any other view. Its layout manager and adapter are set
        // later in onBindViewHolder, not here.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }
    @CallSuper
    @Override
    public void unbind() {
        HomeNewAllAdapter.ViewHolder target = this.target;
        // Fails on a second unbind, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        target.layout = null;
        target.tvLevel = null;
        target.tvTimeTag = null;
        target.image = null;
        target.imgTop = null;
        target.tvCount = null;
        target.recyclerView = null;
    }
    private HomeNewAllAdapter.ViewHolder target;
}
