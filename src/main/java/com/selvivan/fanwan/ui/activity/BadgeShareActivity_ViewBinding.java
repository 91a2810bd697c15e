package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selvivan.fanwan.R;

import g.b.i_2;
import g.b.w0;

/**
 * Fills the BadgeShareActivity view fields from a root view, and unbind() clears the same fields
 * again. Adding or removing a bound field means changing both lists.
 */
public class BadgeShareActivity_ViewBinding implements Unbinder {
  private BadgeShareActivity target;

  @w0
  public BadgeShareActivity_ViewBinding(BadgeShareActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @w0
  public BadgeShareActivity_ViewBinding(BadgeShareActivity target, View source) {
    this.target = target;

    target.imgBack = i.c.g_2.f(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.image = i.c.g_2.f(source, R.id.image, "field 'image'", ImageView.class);
    target.imgWX = i.c.g_2.f(source, R.id.img_wx, "field 'imgWX'", ImageView.class);
    target.imgPYQ = i.c.g_2.f(source, R.id.img_pyq, "field 'imgPYQ'", ImageView.class);
    target.imgQQ = i.c.g_2.f(source, R.id.img_qq, "field 'imgQQ'", ImageView.class);
    target.imgKJ = i.c.g_2.f(source, R.id.img_kj, "field 'imgKJ'", ImageView.class);
    target.imgWB = i.c.g_2.f(source, R.id.img_wb, "field 'imgWB'", ImageView.class);
    target.web = i.c.g_2.f(source, R.id.webView, "field 'web'", WebView.class);
    target.viewImg = i.c.g_2.e(source, R.id.view_img, "field 'viewImg'");
    target.tvTitle = i.c.g_2.f(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @i_2
  public void unbind() {
    BadgeShareActivity target = this.target;
    // A second unbind() throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call hits the guard above.
    this.target = null;

    target.imgBack = null;
    target.image = null;
    target.imgWX = null;
    target.imgPYQ = null;
    target.imgQQ = null;
    target.imgKJ = null;
    target.imgWB = null;
    target.web = null;
    target.viewImg = null;
    target.tvTitle = null;
  }
}
