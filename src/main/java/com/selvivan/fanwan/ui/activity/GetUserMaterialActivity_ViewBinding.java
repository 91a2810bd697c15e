/*
 * Binds GetUserMaterialActivity's single tvLook view by id and clears it in unbind.
 * Utils.findRequiredViewAsType throws if the view is missing or is not a TextView.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class GetUserMaterialActivity_ViewBinding implements Unbinder {

    private GetUserMaterialActivity target;

    @UiThread
    public GetUserMaterialActivity_ViewBinding(GetUserMaterialActivity target) {
        // Uses the decor view as the root, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GetUserMaterialActivity_ViewBinding(GetUserMaterialActivity target, View source) {
        this.target = target;

        target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GetUserMaterialActivity target = this.target;
        // Throws on a second unbind because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLook = null;
    }
}
