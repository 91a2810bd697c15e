/*
 * Connects the six views of an item_new_health_menu row to the public fields of
 * NewHealthJiaAdapter.ViewHolder when ButterKnife.bind runs in the holder's constructor. unbind
 * later drops every reference by setting the fields to null, and it can succeed only once.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class NewHealthJiaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewHealthJiaAdapter.ViewHolder target;

  @UiThread
  public NewHealthJiaAdapter$ViewHolder_ViewBinding(NewHealthJiaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view is not of the given class,
    // and the quoted field name appears in the error.
    target.imgPicture = Utils.findRequiredViewAsType(source, R.id.img_picture, "field 'imgPicture'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.imgAte = Utils.findRequiredViewAsType(source, R.id.img_ate, "field 'imgAte'", ImageView.class);
    target.imgOperate = Utils.findRequiredViewAsType(source, R.id.img_operate, "field 'imgOperate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHealthJiaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes a repeated unbind hit the exception above instead of
    // clearing the fields twice.
    this.target = null;

    target.imgPicture = null;
    target.tvName = null;
    target.layout = null;
    target.tvWeight = null;
    target.imgAte = null;
    target.imgOperate = null;
  }
}
