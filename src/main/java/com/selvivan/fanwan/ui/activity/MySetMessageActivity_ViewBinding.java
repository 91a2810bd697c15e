package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selvivan.fanwan.R;

import g.b.i_2;
import g.b.w0;

import i.c.g_2;

public class MySetMessageActivity_ViewBinding implements Unbinder {
  private MySetMessageActivity target;

  @w0
  public MySetMessageActivity_ViewBinding(MySetMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @w0
  public MySetMessageActivity_ViewBinding(MySetMessageActivity target, View source) {
    this.target = target;

    target.imgBack = g_2.f(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = g_2.f(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rg = g_2.f(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rb1 = g_2.f(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = g_2.f(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = g_2.f(source, R.id.rb3, "field 'rb3'", RadioButton.class);
  }

  @Override
  @i_2
  public void unbind() {
    MySetMessageActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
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
