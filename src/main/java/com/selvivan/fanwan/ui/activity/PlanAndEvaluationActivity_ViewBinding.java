/*
 * Uses ButterKnife to attach PlanAndEvaluationActivity's six @BindView fields to views looked up
 * in a root view, and clears them again on unbind. Binding has to happen after the layout is
 * inflated, because every lookup is required.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class PlanAndEvaluationActivity_ViewBinding implements Unbinder {
  private PlanAndEvaluationActivity target;

  @UiThread
  public PlanAndEvaluationActivity_ViewBinding(PlanAndEvaluationActivity target) {
    // Uses the window's decor view as the search root, so any view in the whole activity layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanAndEvaluationActivity_ViewBinding(PlanAndEvaluationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the layout or the view is of the
    // wrong type, so the layout must contain all six IDs with these classes.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.rgTop = Utils.findRequiredViewAsType(source, R.id.rg_top, "field 'rgTop'", RadioGroup.class);
    target.rbTop1 = Utils.findRequiredViewAsType(source, R.id.rb_top_1, "field 'rbTop1'", RadioButton.class);
    target.rbTop2 = Utils.findRequiredViewAsType(source, R.id.rb_top_2, "field 'rbTop2'", RadioButton.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanAndEvaluationActivity target = this.target;
    // Unbinding twice throws. Clearing target first makes every later call fail this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvHistory = null;
    target.rgTop = null;
    target.rbTop1 = null;
    target.rbTop2 = null;
    target.viewPager = null;
  }
}
