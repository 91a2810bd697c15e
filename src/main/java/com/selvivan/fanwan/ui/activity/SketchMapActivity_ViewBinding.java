/*
 * Binds the back icon, title, category list and food list of SketchMapActivity to its fields with
 * ButterKnife, and clears them in unbind.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class SketchMapActivity_ViewBinding implements Unbinder {
  private SketchMapActivity target;

  @UiThread
  public SketchMapActivity_ViewBinding(SketchMapActivity target) {
    // Looks the views up anywhere under the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SketchMapActivity_ViewBinding(SketchMapActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so layout mismatches
    // fail at bind time.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
    target.rvFood = Utils.findRequiredViewAsType(source, R.id.rv_food, "field 'rvFood'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SketchMapActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rvClassify = null;
    target.rvFood = null;
  }
}
