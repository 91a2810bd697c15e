/*
 * Binds CourseExercisesActivity's view fields to the views found by id in a root view, and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view,
 * and the two-argument one searches any given root. Every lookup is required, so a missing id or a
 * view of the wrong type fails at bind time, not later when the field is used.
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

public class CourseExercisesActivity_ViewBinding implements Unbinder {
  private CourseExercisesActivity target;

  @UiThread
  public CourseExercisesActivity_ViewBinding(CourseExercisesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseExercisesActivity_ViewBinding(CourseExercisesActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseExercisesActivity target = this.target;
    // A second unbind fails here, because the first call already set the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvHistory = null;
    target.recyclerView = null;
    target.view_1 = null;
  }
}
