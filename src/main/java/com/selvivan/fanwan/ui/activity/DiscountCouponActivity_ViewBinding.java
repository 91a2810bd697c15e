/*
 * Binds DiscountCouponActivity's header, tab layouts, three indicator views and ViewPager to its
 * fields by id, and nulls them on unbind. The indicators are looked up as plain Views, while the
 * other fields are cast to their widget types.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class DiscountCouponActivity_ViewBinding implements Unbinder {
  private DiscountCouponActivity target;

  @UiThread
  public DiscountCouponActivity_ViewBinding(DiscountCouponActivity target) {
    // Searches for the bound ids from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountCouponActivity_ViewBinding(DiscountCouponActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutGet = Utils.findRequiredViewAsType(source, R.id.layout_get, "field 'layoutGet'", LinearLayout.class);
    target.layoutNoGet = Utils.findRequiredViewAsType(source, R.id.layout_no_get, "field 'layoutNoGet'", LinearLayout.class);
    target.layoutLoseEfficacy = Utils.findRequiredViewAsType(source, R.id.layout_lose_efficacy, "field 'layoutLoseEfficacy'", LinearLayout.class);
    // findRequiredView needs no cast because these fields are declared as plain View; it still
    // throws when the id is absent from the layout.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view_3, "field 'view3'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountCouponActivity target = this.target;
    // target is null only after an earlier unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the activity from holding its views after unbind.
    target.imgBack = null;
    target.tvTitle = null;
    target.layoutGet = null;
    target.layoutNoGet = null;
    target.layoutLoseEfficacy = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.viewPager = null;
  }
}
