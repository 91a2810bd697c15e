/*
 * Binds the tag view holder's text field to the tv_tag view in the item layout. Unbind then clears
 * that field and its own stored target, so a second unbind throws IllegalStateException instead of
 * running again.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class HistoryFoodTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryFoodTagAdapter.ViewHolder target;

  @UiThread
  public HistoryFoodTagAdapter$ViewHolder_ViewBinding(HistoryFoodTagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails with the quoted field name in its message when the layout has no TextView
    // under this id.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFoodTagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
  }
}
