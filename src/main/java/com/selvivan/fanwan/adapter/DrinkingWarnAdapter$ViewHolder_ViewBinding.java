/*
 * Looks up the switch, time text, hint text and outer layout of a DrinkingWarnAdapter.ViewHolder
 * in its item view, assigns them to the holder's fields, and clears them in unbind.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class DrinkingWarnAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DrinkingWarnAdapter.ViewHolder target;

  @UiThread
  public DrinkingWarnAdapter$ViewHolder_ViewBinding(DrinkingWarnAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If any of the four ids is missing from the layout or belongs to a different view type, this
    // constructor throws with the field's name.
    target.sDrinking = Utils.findRequiredViewAsType(source, R.id.switch_drinking, "field 'sDrinking'", Switch.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_outer, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrinkingWarnAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sDrinking = null;
    target.tvTime = null;
    target.tvHint = null;
    target.layout = null;
  }
}
