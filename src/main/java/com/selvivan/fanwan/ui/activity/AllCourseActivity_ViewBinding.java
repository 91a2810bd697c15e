/*
 * Connects AllCourseActivity's six view fields to the views in its layout and clears them again on
 * unbind. The one-argument constructor searches the window's decor view; the two-argument one
 * searches any given root.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;
import q.rorbin.verticaltablayout.VerticalTabLayout;

public class AllCourseActivity_ViewBinding implements Unbinder {
    private AllCourseActivity target;

    @UiThread
    public AllCourseActivity_ViewBinding(AllCourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllCourseActivity_ViewBinding(AllCourseActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and casts it to the given class. If the
        // view is missing or of another type, it fails with an exception whose message names the
        // field.
        target.allcourse_et = Utils.findRequiredViewAsType(source, R.id.allcourse_et, "field 'allcourse_et'", EditText.class);
        target.vTab = Utils.findRequiredViewAsType(source, R.id.allcourse_vtab, "field 'vTab'", VerticalTabLayout.class);
        target.allcpurse_vp = Utils.findRequiredViewAsType(source, R.id.allcourse_vp, "field 'allcpurse_vp'", ViewPager.class);
        target.seach_rlv = Utils.findRequiredViewAsType(source, R.id.allcourse_seach_rlv, "field 'seach_rlv'", RecyclerView.class);
        target.allcourse_con = Utils.findRequiredViewAsType(source, R.id.allcourse_con, "field 'allcourse_con'", ConstraintLayout.class);
        target.allcourse_iv_back = Utils.findRequiredViewAsType(source, R.id.allcourse_iv_back, "field 'allcourse_iv_back'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllCourseActivity target = this.target;
        // A second unbind throws. The target reference is dropped before the fields are nulled, so
        // the activity no longer holds its views afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.allcourse_et = null;
        target.vTab = null;
        target.allcpurse_vp = null;
        target.seach_rlv = null;
        target.allcourse_con = null;
        target.allcourse_iv_back = null;
    }
}
