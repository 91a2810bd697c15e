/*
 * Binds IndustryDynamicsFragment's three view fields to views looked up by id in a given tree: the
 * list, the refresh layout wrapping it and the empty-state layout. The constructor does the
 * lookups. unbind nulls all three and may run only once.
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

public class IndustryDynamicsFragment_ViewBinding implements Unbinder {
  private IndustryDynamicsFragment target;

  @UiThread
  public IndustryDynamicsFragment_ViewBinding(IndustryDynamicsFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it; the quoted name identifies the field in the
    // error raised if the view is missing or of another type.
    target.rvListView = Utils.findRequiredViewAsType(source, R.id.rv_listview, "field 'rvListView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustryDynamicsFragment target = this.target;
    // target is cleared first, so a second unbind throws IllegalStateException instead of nulling
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListView = null;
    target.mRefreshLayout = null;
    target.layoutEmpty = null;
  }
}
