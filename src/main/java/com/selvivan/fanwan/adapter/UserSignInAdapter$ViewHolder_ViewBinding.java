/*
 * Finds the title, status text, background image, selection image and red-packet image of a
 * sign-in day cell in the given view and puts them into the holder. unbind clears them again.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class UserSignInAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserSignInAdapter.ViewHolder target;

  @UiThread
  public UserSignInAdapter$ViewHolder_ViewBinding(UserSignInAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStats = Utils.findRequiredViewAsType(source, R.id.tv_stats, "field 'tvStats'", TextView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.imgSel = Utils.findRequiredViewAsType(source, R.id.img_sel, "field 'imgSel'", ImageView.class);
    target.imgRedBag = Utils.findRequiredViewAsType(source, R.id.img_red_bag, "field 'imgRedBag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSignInAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing, so each binding is released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStats = null;
    target.imgBg = null;
    target.imgSel = null;
    target.imgRedBag = null;
  }
}
