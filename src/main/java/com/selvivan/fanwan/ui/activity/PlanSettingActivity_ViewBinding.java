/*
 * Connects the back button, title and quit row fields of PlanSettingActivity to their layout views
 * and nulls them on unbind. Lookups start at the window's decor view unless a root is passed, and
 * they throw if an id is missing or the view is of another class. unbind works once; a second call
 * throws.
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

public class PlanSettingActivity_ViewBinding implements Unbinder {
  private PlanSettingActivity target;

  @UiThread
  public PlanSettingActivity_ViewBinding(PlanSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanSettingActivity_ViewBinding(PlanSettingActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutQuit = Utils.findRequiredViewAsType(source, R.id.layout_quit, "field 'layoutQuit'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call is stopped by the check above.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.layoutQuit = null;
  }
}
