/*
 * Fills MyOrderActivity's back button, title, sliding tab bar and view pager from the view tree by
 * resource id, and empties those fields on unbind. Each lookup throws when the id is missing or
 * the view is not of the field's type. The one-argument constructor searches the window's decor
 * view.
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

public class MyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the binding constructor and cleared by unbind, which refuses to run twice.
   */
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.barTitle = null;
    target.viewPager = null;
  }
}
