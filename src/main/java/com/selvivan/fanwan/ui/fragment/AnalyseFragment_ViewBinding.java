/*
 * Binds AnalyseFragment's rlv and tv fields to the views with ids rlv and tv in the given root
 * view, and nulls both fields on unbind.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class AnalyseFragment_ViewBinding implements Unbinder {
  private AnalyseFragment target;

  @UiThread
  public AnalyseFragment_ViewBinding(AnalyseFragment target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    // findRequiredViewAsType throws if the view is missing, so a layout without a tv id fails here
    // at bind time, not at first use.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalyseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.tv = null;
  }
}
