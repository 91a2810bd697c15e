package com.selvivan.fanwan.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;

import g.b.i_2;
import g.b.w0;

import i.c.g_2;

public class DiscountCouponFragment_ViewBinding implements Unbinder {
  private DiscountCouponFragment target;

  @w0
  public DiscountCouponFragment_ViewBinding(DiscountCouponFragment target, View source) {
    this.target = target;

    target.recyclerView = g_2.f(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = g_2.f(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = g_2.f(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    DiscountCouponFragment target = this.target;
    // A binding can be cleared only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so they do not outlive the
    // view tree.
    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.layoutEmpty = null;
  }
}
