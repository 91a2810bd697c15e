/*
 * Binds WeekActivity's list view and save button by id from the window's views, and releases them
 * again on unbind.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class WeekActivity_ViewBinding implements Unbinder {
    private WeekActivity target;

    @UiThread
    public WeekActivity_ViewBinding(WeekActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WeekActivity_ViewBinding(WeekActivity target, View source) {
        this.target = target;

        // Both lookups throw if the id is missing or the view has another type, so the layout must
        // contain rlv and tv_save.
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'",
                RecyclerView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeekActivity target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv = null;
        target.tv_save = null;
    }
}
