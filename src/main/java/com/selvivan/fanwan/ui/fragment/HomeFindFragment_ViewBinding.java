/*
 * Binds HomeFindFragment's list, refresh layout and empty layout from the source view in its
 * constructor, and nulls them again in unbind.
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

public class HomeFindFragment_ViewBinding implements Unbinder {
  private HomeFindFragment target;

  @UiThread
  public HomeFindFragment_ViewBinding(HomeFindFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or its view has another
    // class.
    target.rvListView = Utils.findRequiredViewAsType(source, R.id.rv_listview, "field 'rvListView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFindFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListView = null;
    target.mRefreshLayout = null;
    target.layoutEmpty = null;
  }
}
