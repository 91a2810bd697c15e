/*
 * Binds the views of LoginActivity to its @BindView fields and clears them again on unbind. The
 * constructor looks up each view id in the given source view and assigns it to the matching field.
 * unbind sets every field and the stored target to null, so it can be used once per binding.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Uses the window's decor view as the root, so every view in the activity's layout can be found.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType fails with an exception naming the field when an id is missing or the
   * view has the wrong type, so a layout mismatch shows up at bind time rather than as a later
   * null.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.tvSwitchover = Utils.findRequiredViewAsType(source, R.id.tv_switchover, "field 'tvSwitchover'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.imgWX = Utils.findRequiredViewAsType(source, R.id.img_wx, "field 'imgWX'", ImageView.class);
    target.imgQQ = Utils.findRequiredViewAsType(source, R.id.img_qq, "field 'imgQQ'", ImageView.class);
    target.imgWB = Utils.findRequiredViewAsType(source, R.id.img_wb, "field 'imgWB'", ImageView.class);
    target.imgAgree = Utils.findRequiredViewAsType(source, R.id.img_agree, "field 'imgAgree'", ImageButton.class);
    target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvPaction = Utils.findRequiredViewAsType(source, R.id.tv_paction, "field 'tvPaction'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
  }

  /**
   * Clearing target first makes a second call throw, because target is then null.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPass = null;
    target.tvSwitchover = null;
    target.tvRegister = null;
    target.tvLogin = null;
    target.imgWX = null;
    target.imgQQ = null;
    target.imgWB = null;
    target.imgAgree = null;
    target.tvForgetPassword = null;
    target.tvUser = null;
    target.tvPaction = null;
    target.imgClose = null;
  }
}
