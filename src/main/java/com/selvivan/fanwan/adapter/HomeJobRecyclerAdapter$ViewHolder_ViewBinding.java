/*
 * Looks up each annotated field of HomeJobRecyclerAdapter.ViewHolder by id in the row view and
 * assigns it, then nulls them all on unbind. Every lookup is required and type-checked, so a
 * layout that lacks one of the ids, or holds the wrong view class, fails as soon as the holder
 * binds. unbind throws if it is called a second time.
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

public class HomeJobRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeJobRecyclerAdapter.ViewHolder target;

  @UiThread
  public HomeJobRecyclerAdapter$ViewHolder_ViewBinding(
      HomeJobRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The declared class must match the view in the layout, and here the clickable container is a
    // LinearLayout.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    // The field name and the view id differ here: roundedImageView is bound to the image id.
    target.roundedImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'roundedImageView'", RoundedImageView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvOriginal = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tvOriginal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeJobRecyclerAdapter.ViewHolder target = this.target;
    // The first call clears target, so a repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.layout = null;
    target.roundedImageView = null;
    target.tvPost = null;
    target.tvLevel = null;
    target.tvMoney = null;
    target.tvOriginal = null;
  }
}
