/*
 * Fills the fragment's recyclerView field from the given view when constructed. unbind later
 * clears that field and drops the target, so each binding instance can be unbound only once.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

/**
 * ButterKnife binding that looks up recyclerView in the inflated view.
 */
public class VocationalDevelopmentFragment_ViewBinding implements Unbinder {
  private VocationalDevelopmentFragment target;

  @UiThread
  public VocationalDevelopmentFragment_ViewBinding(VocationalDevelopmentFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field if R.id.recyclerView is missing or is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VocationalDevelopmentFragment target = this.target;
    // The first unbind sets target to null, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
