/*
 * Binds the topic list of RecommTopicTowFragment by id, and clears it on unbind.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class RecommTopicTowFragment_ViewBinding implements Unbinder {
  private RecommTopicTowFragment target;

  @UiThread
  public RecommTopicTowFragment_ViewBinding(RecommTopicTowFragment target, View source) {
    this.target = target;

    // The lookup throws if two_rlv is missing or is not a RecyclerView.
    target.rlv = Utils.findRequiredViewAsType(source, R.id.two_rlv, "field 'rlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommTopicTowFragment target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
  }
}
