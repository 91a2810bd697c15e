/*
 * Binds CourseSystemMoreActivity's title, back button, list and refresh layout to the views found
 * by id, and clears them on unbind. The one-argument constructor searches the activity's decor
 * view, and the other searches a given root. Each lookup is required and checks the view type, so
 * a layout without one of these ids fails when binding, not at first use.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;

public class CourseSystemMoreActivity_ViewBinding implements Unbinder {
  private CourseSystemMoreActivity target;

  @UiThread
  public CourseSystemMoreActivity_ViewBinding(CourseSystemMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseSystemMoreActivity_ViewBinding(CourseSystemMoreActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSystemMoreActivity target = this.target;
    // Fails when unbind runs twice, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.mRefreshLayout = null;
  }
}
