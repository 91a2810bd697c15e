/*
 * Binds the eight view fields of a hot system-course row holder to the views in its row, and
 * clears them again on unbind. The binding runs when the holder's constructor calls
 * ButterKnife.bind.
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

public class HotSystemAdvanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotSystemAdvanceAdapter.ViewHolder target;

  @UiThread
  public HotSystemAdvanceAdapter$ViewHolder_ViewBinding(HotSystemAdvanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every id must be present in the row layout and hold a view of the named type. Otherwise the
    // lookup throws, and the field name appears in its message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    // The image id fills the field named roundedImageView, so here the field name and the view id
    // differ.
    target.roundedImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'roundedImageView'", RoundedImageView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvOriginal = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tvOriginal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSystemAdvanceAdapter.ViewHolder target = this.target;
    // Taking target and setting it to null first makes a second unbind throw instead of running
    // again.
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
