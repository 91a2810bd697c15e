/*
 * Binds the back button and list view of WenDaDetails by id under a root view, and sets both
 * fields back to null on unbind.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class WenDaDetails_ViewBinding implements Unbinder {
    private WenDaDetails target;

    @UiThread
    public WenDaDetails_ViewBinding(WenDaDetails target) {
        // The one-argument form uses the window's decor view as root, so it works only once the
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WenDaDetails_ViewBinding(WenDaDetails target, View source) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'",
                ImageView.class);
        target.rvListView = Utils.findRequiredViewAsType(source, R.id.rv_listview, "field 'rvListView'",
                RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WenDaDetails target = this.target;
        // Clearing target first makes a repeated unbind throw rather than null the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.rvListView = null;
    }
}
