/*
 * Binds the topic list of RecommTopicOneFragment by id, and clears it on unbind.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class RecommTopicOneFragment_ViewBinding implements Unbinder {
  private RecommTopicOneFragment target;

  @UiThread
  public RecommTopicOneFragment_ViewBinding(RecommTopicOneFragment target, View source) {
    this.target = target;

    // The lookup throws if one_rlv is missing or is not a RecyclerView.
    target.rlv = Utils.findRequiredViewAsType(source, R.id.one_rlv, "field 'rlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommTopicOneFragment target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
  }
}
