/*
 * Binds ImageInfoActivity's iv and con fields to the views with the same ids and clears them on
 * unbind. The one-argument constructor searches the activity window's decor view; the two-argument
 * one searches whatever root it is given.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class ImageInfoActivity_ViewBinding implements Unbinder {
  private ImageInfoActivity target;

  @UiThread
  public ImageInfoActivity_ViewBinding(ImageInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageInfoActivity_ViewBinding(ImageInfoActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view has another type; the quoted field name
    // goes into that error.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.con = Utils.findRequiredViewAsType(source, R.id.con, "field 'con'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageInfoActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.con = null;
  }
}
