/*
 * Binds the three views of a DiscountCouponFragment by id from a root view, and clears them again
 * on unbind. Each lookup is a required one, so a missing view or one of another type fails in the
 * constructor. unbind nulls its target before clearing the fields, so a second call hits the check
 * and throws IllegalStateException.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class DiscountCouponFragment_ViewBinding implements Unbinder {
  private DiscountCouponFragment target;

  @UiThread
  public DiscountCouponFragment_ViewBinding(DiscountCouponFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountCouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.layoutEmpty = null;
  }
}
