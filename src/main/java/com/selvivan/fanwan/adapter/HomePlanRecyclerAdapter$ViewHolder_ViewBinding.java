/*
 * Binds the six view fields of HomePlanRecyclerAdapter.ViewHolder to views in a row's layout, and
 * clears them again, as the ButterKnife Unbinder for that holder. The constructor looks up each
 * view by id in the source view and casts it to the field's type. unbind nulls the same fields and
 * can run only once.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class HomePlanRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private HomePlanRecyclerAdapter.ViewHolder target;

  @UiThread
  public HomePlanRecyclerAdapter$ViewHolder_ViewBinding(HomePlanRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another type makes the call throw, with
    // the quoted field name in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundedImageView.class);
    target.imgOfficial = Utils.findRequiredViewAsType(source, R.id.img_official, "field 'imgOfficial'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePlanRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvPost = null;
    target.layout = null;
    target.image = null;
    target.imgOfficial = null;
  }
}
