/*
 * Binds LabelNextActivity's five view fields, including the RecyclerView, from a root view and
 * nulls them on unbind.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class LabelNextActivity_ViewBinding implements Unbinder {
  private LabelNextActivity target;

  @UiThread
  public LabelNextActivity_ViewBinding(LabelNextActivity target) {
    // The one-argument form searches the activity's decor view, so the layout must already be
    // attached when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabelNextActivity_ViewBinding(LabelNextActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each lookup throws if the id is absent or has another type, naming the field in the message.
    // A layout change that drops one of these ids therefore fails here, at binding time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelNextActivity target = this.target;
    // Bindings can be released only once. The target reference is cleared before the fields, so a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.tvEmpty = null;
    target.tvConfirm = null;
  }
}
