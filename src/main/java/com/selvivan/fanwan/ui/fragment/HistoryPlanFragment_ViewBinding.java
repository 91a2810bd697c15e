/*
 * Binds HistoryPlanFragment's rvListView field to the RecyclerView with id rv_listview inside a
 * given view tree, and clears it again on unbind.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class HistoryPlanFragment_ViewBinding implements Unbinder {
  private HistoryPlanFragment target;

  @UiThread
  public HistoryPlanFragment_ViewBinding(HistoryPlanFragment target, View source) {
    this.target = target;

    // Looks the view up by id and casts it; the quoted text names the field in the error raised if
    // the view is missing or of another type.
    target.rvListView = Utils.findRequiredViewAsType(source, R.id.rv_listview, "field 'rvListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryPlanFragment target = this.target;
    // Nulling target first makes a second unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListView = null;
  }
}
