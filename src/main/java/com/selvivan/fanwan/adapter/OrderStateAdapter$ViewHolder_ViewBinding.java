/*
 * Binds OrderStateAdapter.ViewHolder by looking up its layout and image views by id in source and
 * assigning them to the holder's fields. unbind nulls both fields. It may run only once and throws
 * if called again.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class OrderStateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderStateAdapter.ViewHolder target;

  @UiThread
  public OrderStateAdapter$ViewHolder_ViewBinding(OrderStateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind is caught by the null check.
    this.target = null;

    target.layout = null;
    target.image = null;
  }
}
