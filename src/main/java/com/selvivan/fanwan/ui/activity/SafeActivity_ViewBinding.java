/*
 * Binds the account screen's views by finding each required view in the source view by id and
 * casting it to its field's type. Butter Knife's lookup fails with an error naming the field when
 * a view is missing. The one-argument constructor searches the activity's decor view, so the
 * layout must already be set. unbind clears every field and may run only once.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class SafeActivity_ViewBinding implements Unbinder {
  private SafeActivity target;

  @UiThread
  public SafeActivity_ViewBinding(SafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeActivity_ViewBinding(SafeActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutUnsubscribe = Utils.findRequiredViewAsType(source, R.id.layout_unsubscribe, "field 'layoutUnsubscribe'", RelativeLayout.class);
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'layoutPhone'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.layoutAlter = Utils.findRequiredViewAsType(source, R.id.layout_alter, "field 'layoutAlter'", RelativeLayout.class);
    target.tvLogOut = Utils.findRequiredViewAsType(source, R.id.tv_log_out, "field 'tvLogOut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeActivity target = this.target;
    // A second call throws here because the first call cleared target. Nulling the fields also
    // drops the activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.layoutUnsubscribe = null;
    target.layoutPhone = null;
    target.tvPhone = null;
    target.layoutAlter = null;
    target.tvLogOut = null;
  }
}
