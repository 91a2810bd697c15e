/*
 * Assigns each view field of a PromoteActivity from a root view by id, including its refresh
 * layout, scroll view and two recycler views, and sets them all back to null on unbind. Lookups
 * are required, so a missing id or wrong view class fails at bind time. A binding is used once: a
 * second unbind throws.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.widget.MyScrollview;

/**
 * ButterKnife binding that looks up the screen's views in the window.
 */
public class PromoteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind checks it to refuse a repeat.
   */
  private PromoteActivity target;

  @UiThread
  public PromoteActivity_ViewBinding(PromoteActivity target) {
    // Uses the window's decor view, so the lookups cover everything the activity has set as its
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromoteActivity_ViewBinding(PromoteActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Cast to SmartRefreshLayout, so the layout must declare that class or a subclass for this id.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvZYG = Utils.findRequiredViewAsType(source, R.id.tv_zyg, "field 'tvZYG'", TextView.class);
    target.tvBG = Utils.findRequiredViewAsType(source, R.id.tv_bg, "field 'tvBG'", TextView.class);
    target.tvNL = Utils.findRequiredViewAsType(source, R.id.tv_nl, "field 'tvNL'", TextView.class);
    target.tvLY = Utils.findRequiredViewAsType(source, R.id.tv_ly, "field 'tvLY'", TextView.class);
    target.tvSJ = Utils.findRequiredViewAsType(source, R.id.tv_sj, "field 'tvSJ'", TextView.class);
    target.tvQS = Utils.findRequiredViewAsType(source, R.id.tv_qs, "field 'tvQS'", TextView.class);
    target.tagRecyclerView = Utils.findRequiredViewAsType(source, R.id.tag_recyclerView, "field 'tagRecyclerView'", RecyclerView.class);
    // Bound as the app's own MyScrollview, so the layout must use that class for this id, not a
    // plain ScrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollview.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first means the binding no longer keeps the finished screen
    // reachable.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.tvZYG = null;
    target.tvBG = null;
    target.tvNL = null;
    target.tvLY = null;
    target.tvSJ = null;
    target.tvQS = null;
    target.tagRecyclerView = null;
    target.scrollView = null;
    target.image = null;
    target.layout = null;
    target.layoutTop = null;
  }
}
