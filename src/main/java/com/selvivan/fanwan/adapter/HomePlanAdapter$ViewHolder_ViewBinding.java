/*
 * Attaches the five view fields of a plan row holder to views in the row layout, and detaches
 * them. Construction looks up each id with a class check, and unbind works only once.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;

public class HomePlanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomePlanAdapter.ViewHolder target;

  @UiThread
  public HomePlanAdapter$ViewHolder_ViewBinding(HomePlanAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of a different class throws here, naming the field. Removing
    // tv_title, layout, image, tv_join or tv_time from the layout therefore breaks holder
    // creation.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundedImageView.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePlanAdapter.ViewHolder target = this.target;
    // Calling unbind after an earlier call throws IllegalStateException, because target was set to
    // null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.layout = null;
    target.image = null;
    target.tvJoin = null;
    target.tvTime = null;
  }
}
