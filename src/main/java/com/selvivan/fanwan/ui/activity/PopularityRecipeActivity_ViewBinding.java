/*
 * Butter Knife binding that finds the four views by id under a root view and assigns them to the
 * activity's public fields. unbind nulls those fields again and may be called only once.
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

public class PopularityRecipeActivity_ViewBinding implements Unbinder {
  private PopularityRecipeActivity target;

  @UiThread
  public PopularityRecipeActivity_ViewBinding(PopularityRecipeActivity target) {
    // The one-argument form uses the window's decor view as the root, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopularityRecipeActivity_ViewBinding(PopularityRecipeActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type; the quoted field name appears
    // in that message.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rvPopularityRecipe = Utils.findRequiredViewAsType(source, R.id.rv_listview, "field 'rvPopularityRecipe'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopularityRecipeActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views when the activity is torn down.
    target.imgBack = null;
    target.tvTitle = null;
    target.mRefreshLayout = null;
    target.rvPopularityRecipe = null;
  }
}
