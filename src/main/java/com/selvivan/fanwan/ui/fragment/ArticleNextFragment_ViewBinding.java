/*
 * Binds ArticleNextFragment's rvListView, mRefreshLayout and layoutEmpty fields to the
 * rv_listview, refreshLayout and layout_empty views of the given root, and nulls all three fields
 * on unbind.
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

public class ArticleNextFragment_ViewBinding implements Unbinder {
  private ArticleNextFragment target;

  @UiThread
  public ArticleNextFragment_ViewBinding(ArticleNextFragment target, View source) {
    this.target = target;

    target.rvListView = Utils.findRequiredViewAsType(source, R.id.rv_listview, "field 'rvListView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Each lookup throws if its view is missing, so the layout must contain all three ids before
    // the fragment can bind.
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleNextFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a repeat unbind throw above instead of clearing the fields a second
    // time.
    this.target = null;

    target.rvListView = null;
    target.mRefreshLayout = null;
    target.layoutEmpty = null;
  }
}
