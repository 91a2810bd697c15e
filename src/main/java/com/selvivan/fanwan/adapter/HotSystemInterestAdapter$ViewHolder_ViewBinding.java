/*
 * Connects the seven view fields of a HotSystemInterestAdapter.ViewHolder to views in its row and
 * disconnects them. The constructor finds each id in the row and casts it to the field's type.
 * unbind nulls all seven fields once and throws on a repeat call.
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

public class HotSystemInterestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotSystemInterestAdapter.ViewHolder target;

  @UiThread
  public HotSystemInterestAdapter$ViewHolder_ViewBinding(HotSystemInterestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws, naming the quoted field, when the row has no view with that id or the view
    // has another type, so each of these ids must be in the inflated layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tvFree'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundedImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSystemInterestAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first lets the check above reject a second call.
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvFree = null;
    target.tvPost = null;
    target.tvLevel = null;
    target.image = null;
    target.layout = null;
  }
}
