/*
 * Binds BadgeActivity's six public view fields by id under a root view, which is the window's
 * decor view by default, and clears them all in unbind. unbind can run only once.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class BadgeActivity_ViewBinding implements Unbinder {
    private BadgeActivity target;

    @UiThread
    public BadgeActivity_ViewBinding(BadgeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BadgeActivity_ViewBinding(BadgeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message.
        target.imaBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imaBack'", ImageView.class);
        target.imaShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imaShare'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvSun = Utils.findRequiredViewAsType(source, R.id.tv_sun, "field 'tvSun'", TextView.class);
        target.layoutNoNetwork = Utils.findRequiredViewAsType(source, R.id.layout_no_network, "field 'layoutNoNetwork'", LinearLayout.class);
        target.tvRetry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tvRetry'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BadgeActivity target = this.target;
        // A second call fails here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imaBack = null;
        target.imaShare = null;
        target.recyclerView = null;
        target.tvSun = null;
        target.layoutNoNetwork = null;
        target.tvRetry = null;
    }
}
