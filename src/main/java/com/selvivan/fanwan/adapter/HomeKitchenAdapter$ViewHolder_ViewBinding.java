/*
 * Wires a kitchen list row's three views into the matching holder fields, then clears them again
 * on unbind. The constructor looks up each id under the row view and stores it in the holder.
 * unbind drops the holder reference and nulls the same three fields.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class HomeKitchenAdapter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public HomeKitchenAdapter$ViewHolder_ViewBinding(HomeKitchenAdapter.ViewHolder target, View source) {
        this.target = target;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    }
    @CallSuper
    @Override
    public void unbind() {
        HomeKitchenAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and fails here, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvContent = null;
        target.layout = null;
        target.image = null;
    }
    private HomeKitchenAdapter.ViewHolder target;
}
