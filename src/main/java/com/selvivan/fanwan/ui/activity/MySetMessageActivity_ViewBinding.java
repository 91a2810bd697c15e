/*
 * Binds the back button, title, radio group and three radio buttons of MySetMessageActivity by id,
 * from the window or from a given view, and unbind nulls them again. A missing view or one of the
 * wrong class throws at lookup, and a second unbind throws because target is already null.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class MySetMessageActivity_ViewBinding implements Unbinder {
  private MySetMessageActivity target;

  @UiThread
  public MySetMessageActivity_ViewBinding(MySetMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySetMessageActivity_ViewBinding(MySetMessageActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySetMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rg = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
  }
}
