/*
 * Binds the annotated fields of HomeInterestRecyclerAdapter.ViewHolder to views found by id in the
 * row, and clears them again on unbind. The constructor runs when the holder calls
 * ButterKnife.bind. Every lookup is required, so a missing id or a view of another class fails
 * right there instead of leaving a null field. unbind may run only once, because the first call
 * clears target.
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

public class HomeInterestRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeInterestRecyclerAdapter.ViewHolder target;

  @UiThread
  public HomeInterestRecyclerAdapter$ViewHolder_ViewBinding(
      HomeInterestRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears in the failure message when the view is missing or has the
    // wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // All three avatar slots and the cover image must be RoundedImageView instances in the layout,
    // or the typed lookup fails.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.image_head, "field 'imgHead'", RoundedImageView.class);
    target.imgHead1 = Utils.findRequiredViewAsType(source, R.id.image_head_1, "field 'imgHead1'", RoundedImageView.class);
    target.imgHead2 = Utils.findRequiredViewAsType(source, R.id.image_head_2, "field 'imgHead2'", RoundedImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundedImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvOriginal = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tvOriginal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeInterestRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.tvTitle = null;
    target.layout = null;
    target.tvTime = null;
    target.tvPost = null;
    target.tvLevel = null;
    target.tvCount = null;
    target.imgHead = null;
    target.imgHead1 = null;
    target.imgHead2 = null;
    target.image = null;
    target.tvMoney = null;
    target.tvOriginal = null;
  }
}
