/*
 * Puts four views of a HourWorksAdapter row into its ViewHolder: nickname text, clickable layout,
 * background picture and avatar picture. unbind nulls all four. ButterKnife.bind in the holder's
 * constructor finds this class by the holder's binary name plus _ViewBinding.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;

public class HourWorksAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HourWorksAdapter.ViewHolder holder;

    @UiThread
    public HourWorksAdapter$ViewHolder_ViewBinding(HourWorksAdapter.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        viewHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        viewHolder.layout = Utils.findRequiredViewAsType(view, R.id.layout, "field 'layout'", LinearLayout.class);
        // Both picture views must be RoundedImageView, since the lookup checks the type as well as
        // the id.
        viewHolder.bgImage = Utils.findRequiredViewAsType(view, R.id.bg_image, "field 'bgImage'", RoundedImageView.class);
        viewHolder.imgHead = Utils.findRequiredViewAsType(view, R.id.img_head, "field 'imgHead'", RoundedImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HourWorksAdapter.ViewHolder viewHolder = this.holder;
        if (viewHolder != null) {
            this.holder = null;
            viewHolder.tvTitle = null;
            viewHolder.layout = null;
            viewHolder.bgImage = null;
            viewHolder.imgHead = null;
            return;
        }
        // Thrown when unbind runs a second time, after holder was cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
