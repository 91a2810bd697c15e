/*
 * Binds CustomizationPlanActivity's back button and two text fields to the views found by id, and
 * sets them back to null on unbind. The one-argument constructor searches the window's decor view.
 * The tv_schedule field is bound to the view with id custom_plan_tv_schedule, so the field and the
 * id have different names.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class CustomizationPlanActivity_ViewBinding implements Unbinder {
  private CustomizationPlanActivity target;

  @UiThread
  public CustomizationPlanActivity_ViewBinding(CustomizationPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomizationPlanActivity_ViewBinding(CustomizationPlanActivity target, View source) {
    this.target = target;

    target.custom_back = Utils.findRequiredViewAsType(source, R.id.custom_back, "field 'custom_back'", ImageView.class);
    target.tv_schedule = Utils.findRequiredViewAsType(source, R.id.custom_plan_tv_schedule, "field 'tv_schedule'", TextView.class);
    target.custom_plan_tv_name = Utils.findRequiredViewAsType(source, R.id.custom_plan_tv_name, "field 'custom_plan_tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomizationPlanActivity target = this.target;
    // A repeated unbind throws here, since the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.custom_back = null;
    target.tv_schedule = null;
    target.custom_plan_tv_name = null;
  }
}
