/*
 * Looks up the RecyclerView CapacityTestActivity binds by id, assigns it to the activity's field,
 * and clears the field on unbind. The single-argument constructor searches the activity's decor
 * view.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class CapacityTestActivity_ViewBinding implements Unbinder {
  private CapacityTestActivity target;

  @UiThread
  public CapacityTestActivity_ViewBinding(CapacityTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CapacityTestActivity_ViewBinding(CapacityTestActivity target, View source) {
    this.target = target;

    target.capa_rlv = Utils.findRequiredViewAsType(source, R.id.capa_rlv, "field 'capa_rlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CapacityTestActivity target = this.target;
    // Calling unbind twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.capa_rlv = null;
  }
}
