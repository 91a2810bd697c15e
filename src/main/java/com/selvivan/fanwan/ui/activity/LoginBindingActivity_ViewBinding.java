/*
 * Fills LoginBindingActivity's five view fields from the layout and clears them on unbind.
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

public class LoginBindingActivity_ViewBinding implements Unbinder {
  private LoginBindingActivity target;

  @UiThread
  public LoginBindingActivity_ViewBinding(LoginBindingActivity target) {
    // The decor view is the search root, covering the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginBindingActivity_ViewBinding(LoginBindingActivity target, View source) {
    this.target = target;

    // Lookups are required and typed. A missing id, or a view of another class, fails binding with
    // a message naming the field.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etSafeCode = Utils.findRequiredViewAsType(source, R.id.et_safe_code, "field 'etSafeCode'", EditText.class);
    target.tvSafeCode = Utils.findRequiredViewAsType(source, R.id.tv_safe_code, "field 'tvSafeCode'", TextView.class);
    target.tvBinding = Utils.findRequiredViewAsType(source, R.id.tv_binding, "field 'tvBinding'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginBindingActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds references to its views.
    target.imgBack = null;
    target.etPhone = null;
    target.etSafeCode = null;
    target.tvSafeCode = null;
    target.tvBinding = null;
  }
}
