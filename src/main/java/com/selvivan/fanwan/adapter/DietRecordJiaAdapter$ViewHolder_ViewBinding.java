/*
 * Sets the five view fields of a DietRecordJiaAdapter.ViewHolder from a row view, looking each up
 * by resource id and checking it against the field type. unbind nulls them and throws if called
 * again.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;

public class DietRecordJiaAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a repeated unbind throw.
   */
  private DietRecordJiaAdapter.ViewHolder target;

  @UiThread
  public DietRecordJiaAdapter$ViewHolder_ViewBinding(DietRecordJiaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view is of another class. The quoted name
    // labels the error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvEnergy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'tvEnergy'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundedImageView.class);
    target.imgDel = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'imgDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DietRecordJiaAdapter.ViewHolder target = this.target;
    // A repeated unbind fails loudly rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvWeight = null;
    target.tvEnergy = null;
    target.image = null;
    target.imgDel = null;
  }
}
