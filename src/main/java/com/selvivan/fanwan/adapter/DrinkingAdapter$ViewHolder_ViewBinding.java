/*
 * Finds the icon, the time label and the clickable container of a drinking-time row by id and
 * writes them into the holder's public fields. unbind sets them back to null, and it throws if the
 * bindings were already cleared.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class DrinkingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DrinkingAdapter.ViewHolder target;

  @UiThread
  public DrinkingAdapter$ViewHolder_ViewBinding(DrinkingAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each view is cast to the class of its field, and a missing id or wrong class raises an
    // exception that names the field.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrinkingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tvTime = null;
    target.layout = null;
  }
}
