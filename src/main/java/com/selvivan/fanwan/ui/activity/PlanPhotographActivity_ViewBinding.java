/*
 * Connects the five view fields of PlanPhotographActivity to their layout views and clears them
 * again on unbind. The one-argument constructor searches from the window's decor view, and each
 * lookup throws if its id is missing or the view has another class. unbind may run once; a second
 * call throws.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class PlanPhotographActivity_ViewBinding implements Unbinder {
  private PlanPhotographActivity target;

  @UiThread
  public PlanPhotographActivity_ViewBinding(PlanPhotographActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanPhotographActivity_ViewBinding(PlanPhotographActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The submit field tvRight is bound to the tv_history id, which is the id onClick switches on.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanPhotographActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind is stopped by the check above.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.recyclerView = null;
    target.etDescribe = null;
  }
}
