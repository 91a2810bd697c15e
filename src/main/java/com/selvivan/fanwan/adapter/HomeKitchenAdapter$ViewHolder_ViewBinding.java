package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selvivan.fanwan.R;

import g.b.i_2;
import g.b.w0;

import i.c.g_2;

/**
 * Binds and releases the three row views of a HomeKitchenAdapter holder.
 */
public class HomeKitchenAdapter$ViewHolder_ViewBinding implements Unbinder {
    @w0
    public HomeKitchenAdapter$ViewHolder_ViewBinding(HomeKitchenAdapter.ViewHolder target, View source) {
        this.target = target;
        target.tvContent = g_2.f(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.layout = g_2.f(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.image = g_2.f(source, R.id.image, "field 'image'", ImageView.class);
    }
    @i_2
    @Override
    public void unbind() {
        HomeKitchenAdapter.ViewHolder target = this.target;
        // unbind can run only once. target is cleared before the fields, so a second call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvContent = null;
        target.layout = null;
        target.image = null;
    }
    private HomeKitchenAdapter.ViewHolder target;
}
