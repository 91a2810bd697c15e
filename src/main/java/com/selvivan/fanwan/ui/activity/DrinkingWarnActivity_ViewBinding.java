/*
 * Binds DrinkingWarnActivity's four view fields by id from a root view and sets them back to null
 * on unbind. The one-argument constructor uses the window's decor view as the root, so the content
 * view must already be set. findRequiredViewAsType throws when an id is missing or has another
 * view type.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class DrinkingWarnActivity_ViewBinding implements Unbinder {
  private DrinkingWarnActivity target;

  @UiThread
  public DrinkingWarnActivity_ViewBinding(DrinkingWarnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrinkingWarnActivity_ViewBinding(DrinkingWarnActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.sDrinking = Utils.findRequiredViewAsType(source, R.id.switch_drinking, "field 'sDrinking'", Switch.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrinkingWarnActivity target = this.target;
    // Clearing target first makes unbind work only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.sDrinking = null;
    target.recyclerView = null;
  }
}
