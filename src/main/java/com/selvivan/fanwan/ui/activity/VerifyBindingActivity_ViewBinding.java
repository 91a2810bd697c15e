/*
 * Binds the phone-verification screen's six views into the activity's public fields and clears
 * them on unbind; the one-argument form looks them up in the window's decor view.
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

public class VerifyBindingActivity_ViewBinding implements Unbinder {
  private VerifyBindingActivity target;

  @UiThread
  public VerifyBindingActivity_ViewBinding(VerifyBindingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyBindingActivity_ViewBinding(VerifyBindingActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, naming the field, so the layout must keep all
    // six ids.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etSafeCode = Utils.findRequiredViewAsType(source, R.id.et_safe_code, "field 'etSafeCode'", EditText.class);
    target.tvSafeCode = Utils.findRequiredViewAsType(source, R.id.tv_safe_code, "field 'tvSafeCode'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyBindingActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvPhone = null;
    target.etSafeCode = null;
    target.tvSafeCode = null;
    target.tvNext = null;
  }
}
