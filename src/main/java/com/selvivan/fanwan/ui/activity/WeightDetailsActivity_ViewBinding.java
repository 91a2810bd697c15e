/*
 * Binds the nine views of WeightDetailsActivity to its @BindView fields from a root view. unbind
 * releases them by nulling both the target reference and every field.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class WeightDetailsActivity_ViewBinding implements Unbinder {
  private WeightDetailsActivity target;

  @UiThread
  public WeightDetailsActivity_ViewBinding(WeightDetailsActivity target) {
    // The decor view covers the whole window, so every id in the activity's layout can be reached
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeightDetailsActivity_ViewBinding(WeightDetailsActivity target, View source) {
    this.target = target;

    // Each lookup fails at once with an exception naming the field if the layout lacks the id or
    // holds a different view type, so the layout and the field types must stay in step.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvIntake = Utils.findRequiredViewAsType(source, R.id.tv_intake, "field 'tvIntake'", TextView.class);
    target.tvStartWeight = Utils.findRequiredViewAsType(source, R.id.tv_start_weight, "field 'tvStartWeight'", TextView.class);
    target.tvNowadayWeight = Utils.findRequiredViewAsType(source, R.id.tv_nowaday_weight, "field 'tvNowadayWeight'", TextView.class);
    target.tvTargetWeight = Utils.findRequiredViewAsType(source, R.id.tv_target_weight, "field 'tvTargetWeight'", TextView.class);
    target.webWeight = Utils.findRequiredViewAsType(source, R.id.web_weight, "field 'webWeight'", WebView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvIntakeElement = Utils.findRequiredViewAsType(source, R.id.tv_intake_element, "field 'tvIntakeElement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above and throw.
    this.target = null;

    // Nulling the fields drops the activity's references to its views; using them after unbind
    // gives a NullPointerException.
    target.imgBack = null;
    target.tvIntake = null;
    target.tvStartWeight = null;
    target.tvNowadayWeight = null;
    target.tvTargetWeight = null;
    target.webWeight = null;
    target.tvTime = null;
    target.tvWeight = null;
    target.tvIntakeElement = null;
  }
}
