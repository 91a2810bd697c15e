/*
 * Connects NewWenDaFragment's four public view fields (list, refresh layout, no-network layout and
 * retry text) to views found by id in a given root view. unbind sets them back to null. unbind can
 * run only once; a second call throws IllegalStateException because target has been cleared.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class NewWenDaFragment_ViewBinding implements Unbinder {
  private NewWenDaFragment target;

  @UiThread
  public NewWenDaFragment_ViewBinding(NewWenDaFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type.
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.layoutNoNetwork = Utils.findRequiredViewAsType(source, R.id.layout_no_network, "field 'layoutNoNetwork'", LinearLayout.class);
    target.tvRetry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tvRetry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWenDaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.smart = null;
    target.layoutNoNetwork = null;
    target.tvRetry = null;
  }
}
