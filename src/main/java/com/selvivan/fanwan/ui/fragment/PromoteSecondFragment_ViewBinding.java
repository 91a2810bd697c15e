/*
 * Binds the header image, refresh layout and list of PromoteSecondFragment to views found by id in
 * a given root, and clears them again on unbind.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;

public class PromoteSecondFragment_ViewBinding implements Unbinder {
  private PromoteSecondFragment target;

  @UiThread
  public PromoteSecondFragment_ViewBinding(PromoteSecondFragment target, View source) {
    this.target = target;

    // The view must exist and have the given type, otherwise the lookup throws. The quoted text
    // names the field in that error.
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoteSecondFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment no longer holds the views after unbind.
    target.imgTop = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;
  }
}
