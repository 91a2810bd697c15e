/*
 * Finds the fragment's list, refresh layout and empty view in the inflated layout by id, and
 * stores them in its public fields. Utils.findRequiredViewAsType fails with the quoted field
 * description if a view is missing or has another type. unbind later nulls those fields so the
 * fragment no longer holds the views.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;

public class MySimpleFragment_ViewBinding implements Unbinder {
  private MySimpleFragment target;

  @UiThread
  public MySimpleFragment_ViewBinding(MySimpleFragment target, View source) {
    this.target = target;

    target.rvListView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvListView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySimpleFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call is detected as a repeat.
    this.target = null;

    target.rvListView = null;
    target.mRefreshLayout = null;
    target.layoutEmpty = null;
  }
}
