/*
 * Butter Knife binder for CourseEvaluateActivity: it looks up each bound view id under a root
 * view, writes the views into the activity's public fields, and unbind sets them back to null.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.widget.MyRatingBar;

public class CourseEvaluateActivity_ViewBinding implements Unbinder {
    private CourseEvaluateActivity target;

    @UiThread
    public CourseEvaluateActivity_ViewBinding(CourseEvaluateActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseEvaluateActivity_ViewBinding(CourseEvaluateActivity target, View source) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
        // The starBar id is bound to the field named starCount and must be a MyRatingBar, or the
        // lookup throws.
        target.starCount = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starCount'", MyRatingBar.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseEvaluateActivity target = this.target;
        // Clearing target first makes any second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.tvHistory = null;
        target.starCount = null;
        target.etContent = null;
    }
}
