/*
 * Connects the four view fields of PlanPreferenceActivity to their layout views and nulls them on
 * unbind; when no root is given, it searches from the window's decor view. A missing id or a wrong
 * view class makes the constructor throw. A second unbind throws as well, because the target is
 * cleared first.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class PlanPreferenceActivity_ViewBinding implements Unbinder {
  private PlanPreferenceActivity target;

  @UiThread
  public PlanPreferenceActivity_ViewBinding(PlanPreferenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanPreferenceActivity_ViewBinding(PlanPreferenceActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanPreferenceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above rejects any later call.
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.tvCreate = null;
  }
}
