/*
 * Ties the four views of an item_mode_image_step row to the public fields of
 * ModeImageStepAdapter.ViewHolder when ButterKnife.bind runs in the holder's constructor. unbind
 * sets the fields back to null and can succeed only once.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ModeImageStepAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ModeImageStepAdapter.ViewHolder target;

  @UiThread
  public ModeImageStepAdapter$ViewHolder_ViewBinding(ModeImageStepAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, and the quoted field
    // name goes into that message.
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tvStep'", TextView.class);
    target.tvStepTotal = Utils.findRequiredViewAsType(source, R.id.tv_step_total, "field 'tvStepTotal'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModeImageStepAdapter.ViewHolder target = this.target;
    // Clearing target below makes a second unbind end here with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStep = null;
    target.tvStepTotal = null;
    target.tvDescribe = null;
    target.image = null;
  }
}
