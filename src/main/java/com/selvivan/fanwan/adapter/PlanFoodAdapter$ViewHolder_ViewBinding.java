/*
 * Binds PlanFoodAdapter.ViewHolder by finding the title text, the card layout and the rounded
 * background image by id in source and assigning them to the holder. unbind nulls all three
 * fields. A second unbind call throws instead of clearing twice.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;

public class PlanFoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. Its null value is what marks the binding as already cleared.
   */
  private PlanFoodAdapter.ViewHolder target;

  @UiThread
  public PlanFoodAdapter$ViewHolder_ViewBinding(PlanFoodAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanFoodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call fails at the check above.
    this.target = null;

    target.tvTitle = null;
    target.layout = null;
    target.bgImage = null;
  }
}
