/*
 * Binds the back icon, title, right-hand action text and the remark input of SetRemarkActivity to
 * its fields with ButterKnife, and clears them in unbind.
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

public class SetRemarkActivity_ViewBinding implements Unbinder {
  private SetRemarkActivity target;

  @UiThread
  public SetRemarkActivity_ViewBinding(SetRemarkActivity target) {
    // The window's decor view serves as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetRemarkActivity_ViewBinding(SetRemarkActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a broken layout
    // fails here.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetRemarkActivity target = this.target;
    // Because target is nulled below, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the activity holds no views after unbinding.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.etContent = null;
  }
}
