package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selvivan.fanwan.R;

import g.b.i_2;
import g.b.w0;

/**
 * Fills six BindingPhoneActivity fields, and unbind() clears the same six. Both lists must change
 * together.
 */
public class BindingPhoneActivity_ViewBinding implements Unbinder {
  private BindingPhoneActivity target;

  @w0
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
    // The decor view is the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @w0
  public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target, View source) {
    this.target = target;

    target.imgBack = i.c.g_2.f(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = i.c.g_2.f(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhone = i.c.g_2.f(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etSafeCode = i.c.g_2.f(source, R.id.et_safe_code, "field 'etSafeCode'", EditText.class);
    target.tvSafeCode = i.c.g_2.f(source, R.id.tv_safe_code, "field 'tvSafeCode'", TextView.class);
    target.tvSubmit = i.c.g_2.f(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @i_2
  public void unbind() {
    BindingPhoneActivity target = this.target;
    // A second unbind() throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.etPhone = null;
    target.etSafeCode = null;
    target.tvSafeCode = null;
    target.tvSubmit = null;
  }
}
