/*
 * Finds the fragment's grid, refresh layout and empty view by id in the inflated layout, and
 * stores them in its public fields. A missing view or a wrong type makes findRequiredViewAsType
 * fail with the quoted field description. unbind clears the fields and may run only once.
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

public class MyVideoFragment_ViewBinding implements Unbinder {
  private MyVideoFragment target;

  @UiThread
  public MyVideoFragment_ViewBinding(MyVideoFragment target, View source) {
    this.target = target;

    target.rvListView = Utils.findRequiredViewAsType(source, R.id.rv_listview, "field 'rvListView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVideoFragment target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so a repeated call is caught above.
    this.target = null;

    target.rvListView = null;
    target.mRefreshLayout = null;
    target.layoutEmpty = null;
  }
}
