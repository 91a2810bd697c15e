/*
 * Finds the activity's image, title, list and refresh views by id and stores them in its fields,
 * then sets those fields back to null when the binding is released.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class RecommendedStudyPlanActivity_ViewBinding implements Unbinder {
  private RecommendedStudyPlanActivity target;

  @UiThread
  public RecommendedStudyPlanActivity_ViewBinding(RecommendedStudyPlanActivity target) {
    // With no root view given, the window's decor view is used, so all four views are searched for
    // in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendedStudyPlanActivity_ViewBinding(RecommendedStudyPlanActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a view that is missing or of the wrong type makes binding fail, and
    // the field name is used in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedStudyPlanActivity target = this.target;
    // Unbinding a second time throws, because the reference to the activity is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.smart = null;
  }
}
