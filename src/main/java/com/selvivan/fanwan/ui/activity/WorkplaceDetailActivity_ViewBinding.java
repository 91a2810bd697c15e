/*
 * Copies the activity's six annotated views out of a view hierarchy into its fields, and clears
 * them again on unbind. Construction performs the binding, and one unbind call reverses it.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kevin.slidingtab.SlidingTabLayout;
import com.selvivan.fanwan.R;

public class WorkplaceDetailActivity_ViewBinding implements Unbinder {
  private WorkplaceDetailActivity target;

  @UiThread
  public WorkplaceDetailActivity_ViewBinding(WorkplaceDetailActivity target) {
    // Without an explicit source, views are looked up in the activity window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkplaceDetailActivity_ViewBinding(WorkplaceDetailActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class. The quoted field name
    // appears only in the error raised when the view is missing or has another type.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvCut = Utils.findRequiredViewAsType(source, R.id.tv_cut, "field 'tvCut'", TextView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", SlidingTabLayout.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'myViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkplaceDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the guard above sees null on any later
    // call.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvPost = null;
    target.tvCut = null;
    target.barTitle = null;
    target.myViewPager = null;
  }
}
