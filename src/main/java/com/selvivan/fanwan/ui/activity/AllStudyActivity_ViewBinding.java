/*
 * Binds AllStudyActivity's back button, list and title views from the layout by id, and nulls them
 * on unbind.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class AllStudyActivity_ViewBinding implements Unbinder {
    private AllStudyActivity target;

    @UiThread
    public AllStudyActivity_ViewBinding(AllStudyActivity target) {
        // Without an explicit root, views are looked up under the window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllStudyActivity_ViewBinding(AllStudyActivity target, View source) {
        this.target = target;

        // A missing id, or a view of another class, throws with the field name in the message.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.all_study_iv_back, "field 'iv_back'", ImageView.class);
        target.rlv = Utils.findRequiredViewAsType(source, R.id.all_study_rlv, "field 'rlv'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.all_study_tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllStudyActivity target = this.target;
        // Calling unbind twice throws; the target is released before its fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.rlv = null;
        target.tv_title = null;
    }
}
