/*
 * Binds StarNextActivity's eight view fields to their layout views and sets them back to null on
 * unbind. The one-argument constructor searches the activity's decor view, while the two-argument
 * form searches any given root. Binding fails if a required id is missing or has the wrong view
 * type.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class StarNextActivity_ViewBinding implements Unbinder {
  private StarNextActivity target;

  @UiThread
  public StarNextActivity_ViewBinding(StarNextActivity target) {
    // Uses the window's decor view as root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarNextActivity_ViewBinding(StarNextActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.imgDel = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'imgDel'", ImageView.class);
    target.tvupload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvupload'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarNextActivity target = this.target;
    // The target reference is cleared before the fields, so a second unbind throws instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.etPhone = null;
    target.image = null;
    target.imgDel = null;
    target.tvupload = null;
    target.tvComplete = null;
    target.tvCancel = null;
  }
}
