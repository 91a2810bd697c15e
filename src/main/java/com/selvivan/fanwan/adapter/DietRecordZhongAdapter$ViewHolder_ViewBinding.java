/*
 * Looks up the five child views of a lunch-record row by resource id and stores them in the
 * holder's public fields, then clears them again on unbind. The constructor runs first. unbind can
 * succeed only once per instance, because it nulls its own target reference before clearing the
 * fields.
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

public class DietRecordZhongAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DietRecordZhongAdapter.ViewHolder target;

  @UiThread
  public DietRecordZhongAdapter$ViewHolder_ViewBinding(DietRecordZhongAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing or the view is not of the given class, and
    // the quoted string names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvEnergy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'tvEnergy'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundedImageView.class);
    target.imgDel = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'imgDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DietRecordZhongAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvWeight = null;
    target.tvEnergy = null;
    target.image = null;
    target.imgDel = null;
  }
}
