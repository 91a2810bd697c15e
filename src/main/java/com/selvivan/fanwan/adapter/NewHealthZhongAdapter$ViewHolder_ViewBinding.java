/*
 * Connects the six view fields of NewHealthZhongAdapter.ViewHolder to views found by id in a row
 * view, and disconnects them later. The constructor finds each view, checks its class and assigns
 * it to the holder. unbind drops the holder reference and then nulls every one of those fields,
 * and a second call is rejected.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;

public class NewHealthZhongAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are assigned. A null value means unbind has already run.
   */
  private NewHealthZhongAdapter.ViewHolder target;

  @UiThread
  public NewHealthZhongAdapter$ViewHolder_ViewBinding(NewHealthZhongAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception when the id is not found or the view is not of the requested class.
    // The quoted field description appears in that failure.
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
    NewHealthZhongAdapter.ViewHolder target = this.target;
    // Guards against clearing twice; the holder reference is dropped just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPicture = null;
    target.tvName = null;
    target.layout = null;
    target.tvWeight = null;
    target.imgAte = null;
    target.imgOperate = null;
  }
}
