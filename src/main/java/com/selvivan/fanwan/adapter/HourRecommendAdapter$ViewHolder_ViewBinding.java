/*
 * Looks up the five views of a HourRecommendAdapter row by id: name text, rounded image, clickable
 * layout, time text and collect icon. It assigns each to the matching ViewHolder field, and unbind
 * sets all of them to null. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name plus _ViewBinding.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;

public class HourRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HourRecommendAdapter.ViewHolder holder;

    @UiThread
    public HourRecommendAdapter$ViewHolder_ViewBinding(HourRecommendAdapter.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        viewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        // findRequiredViewAsType also checks the view's type, so the layout's image view must be a
        // RoundedImageView and not a plain ImageView.
        viewHolder.image = Utils.findRequiredViewAsType(view, R.id.image, "field 'image'", RoundedImageView.class);
        viewHolder.layout = Utils.findRequiredViewAsType(view, R.id.layout, "field 'layout'", LinearLayout.class);
        viewHolder.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        viewHolder.imgCollect = Utils.findRequiredViewAsType(view, R.id.img_collect, "field 'imgCollect'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HourRecommendAdapter.ViewHolder viewHolder = this.holder;
        if (viewHolder != null) {
            this.holder = null;
            viewHolder.tvName = null;
            viewHolder.image = null;
            viewHolder.layout = null;
            viewHolder.tvTime = null;
            viewHolder.imgCollect = null;
            return;
        }
        // Reached on a repeated unbind, since holder is nulled on the first call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
