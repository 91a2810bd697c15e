package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;

import f.b.i_2;
import f.b.w0;

import h.c.g_2;

/**
 * Assigns the four views by id to the activity's fields and clears them on unbind.
 */
public class RecommendedStudyPlanActivity_ViewBinding implements Unbinder {
  private RecommendedStudyPlanActivity target;

  @w0
  public RecommendedStudyPlanActivity_ViewBinding(RecommendedStudyPlanActivity target) {
    // Looks views up from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @w0
  public RecommendedStudyPlanActivity_ViewBinding(RecommendedStudyPlanActivity target,
      View source) {
    this.target = target;

    target.imgBack = g_2.f(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = g_2.f(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = g_2.f(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smart = g_2.f(source, R.id.refreshLayout, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    RecommendedStudyPlanActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once unbound, the activity no longer holds its views.
    target.imgBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.smart = null;
  }
}
