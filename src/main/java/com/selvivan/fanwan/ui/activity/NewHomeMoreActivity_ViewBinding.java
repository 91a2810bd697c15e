/*
 * Binds the activity's view fields and releases them again. The constructors look up each id under
 * a root view, check its type and assign it to the matching public field on the target. unbind
 * sets all of those fields back to null.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.to.aboomy.banner.Banner;
import com.selvivan.fanwan.R;

public class NewHomeMoreActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it; a null value marks the binding as cleared.
   */
  private NewHomeMoreActivity target;

  /**
   * Uses the window's decor view as the root, so the content layout must already be set when this
   * runs.
   */
  @UiThread
  public NewHomeMoreActivity_ViewBinding(NewHomeMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHomeMoreActivity_ViewBinding(NewHomeMoreActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has another type. The missing view is not left as null.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.recyclerViewSystem = Utils.findRequiredViewAsType(source, R.id.recyclerView_system, "field 'recyclerViewSystem'", RecyclerView.class);
    target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recyclerView_recommend, "field 'recyclerViewRecommend'", RecyclerView.class);
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb_1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb_2, "field 'cb2'", CheckBox.class);
    target.cb3 = Utils.findRequiredViewAsType(source, R.id.cb_3, "field 'cb3'", CheckBox.class);
    target.cb4 = Utils.findRequiredViewAsType(source, R.id.cb_4, "field 'cb4'", CheckBox.class);
    target.layoutGrade = Utils.findRequiredViewAsType(source, R.id.layout_grade, "field 'layoutGrade'", LinearLayout.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvAffirm = Utils.findRequiredViewAsType(source, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  /**
   * Can run only once: the target reference is dropped first and a second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewHomeMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is nulled, so the activity must not use them after unbind.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvGrade = null;
    target.recyclerViewSystem = null;
    target.recyclerViewRecommend = null;
    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
    target.cb4 = null;
    target.layoutGrade = null;
    target.tvReset = null;
    target.tvAffirm = null;
    target.mRefreshLayout = null;
    target.banner = null;
  }
}
