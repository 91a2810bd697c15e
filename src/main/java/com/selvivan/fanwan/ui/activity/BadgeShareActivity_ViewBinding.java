/*
 * Looks up the badge share screen's views under a root view, stores them in the activity's public
 * fields, and nulls them again on unbind. The one-argument constructor uses the activity window's
 * decor view as that root. unbind may run once per binding object.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class BadgeShareActivity_ViewBinding implements Unbinder {
  private BadgeShareActivity target;

  @UiThread
  public BadgeShareActivity_ViewBinding(BadgeShareActivity target) {
    // The decor view is the top of the window's view tree, so every id in the activity's layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BadgeShareActivity_ViewBinding(BadgeShareActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // field name is used only in that exception's message.
    target.imgBack = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.imgWX = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_wx, "field 'imgWX'", ImageView.class);
    target.imgPYQ = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_pyq, "field 'imgPYQ'", ImageView.class);
    target.imgQQ = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_qq, "field 'imgQQ'", ImageView.class);
    target.imgKJ = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_kj, "field 'imgKJ'", ImageView.class);
    target.imgWB = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_wb, "field 'imgWB'", ImageView.class);
    target.web = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.webView, "field 'web'", WebView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.viewImg = butterknife.internal.Utils.findRequiredView(source, R.id.view_img, "field 'viewImg'");
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BadgeShareActivity target = this.target;
    // A second unbind on the same object throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
