/*
 * Binds and releases HealthFragment's views by hand in the ButterKnife pattern. The constructor
 * looks up each id in the source view and assigns it to the matching public field on the fragment,
 * and unbind clears those fields again. The fragment can use these fields only between
 * construction and unbind, since they are null outside that window.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.ui.view.CircularProgressView;

public class HealthFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterward marks this binding as spent.
   */
  private HealthFragment target;

  @UiThread
  public HealthFragment_ViewBinding(HealthFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source hierarchy or its view is not of the
    // given class, and the quoted field name goes into that error message.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDietEdit = Utils.findRequiredViewAsType(source, R.id.tv_diet_edit, "field 'tvDietEdit'", TextView.class);
    target.tvDrinkingEdit = Utils.findRequiredViewAsType(source, R.id.tv_drinking_edit, "field 'tvDrinkingEdit'", TextView.class);
    target.tvWeightEdit = Utils.findRequiredViewAsType(source, R.id.tv_weight_edit, "field 'tvWeightEdit'", TextView.class);
    target.cpv = Utils.findRequiredViewAsType(source, R.id.cpv, "field 'cpv'", CircularProgressView.class);
    target.tvInkate = Utils.findRequiredViewAsType(source, R.id.tv_intake, "field 'tvInkate'", TextView.class);
    target.tvInkateMay = Utils.findRequiredViewAsType(source, R.id.tv_intake_may, "field 'tvInkateMay'", TextView.class);
    target.tvTsCount = Utils.findRequiredViewAsType(source, R.id.tv_ts_count, "field 'tvTsCount'", TextView.class);
    target.tvTsNl = Utils.findRequiredViewAsType(source, R.id.tv_ts_nl, "field 'tvTsNl'", TextView.class);
    target.tvDbzCount = Utils.findRequiredViewAsType(source, R.id.tv_dbz_count, "field 'tvDbzCount'", TextView.class);
    target.tvDbzNl = Utils.findRequiredViewAsType(source, R.id.tv_dbz_nl, "field 'tvDbzNl'", TextView.class);
    target.tvZfCount = Utils.findRequiredViewAsType(source, R.id.tv_zf_count, "field 'tvZfCount'", TextView.class);
    target.tvZfNl = Utils.findRequiredViewAsType(source, R.id.tv_zf_nl, "field 'tvZfNl'", TextView.class);
    target.tvDrinkingCount = Utils.findRequiredViewAsType(source, R.id.tv_drinking_count, "field 'tvDrinkingCount'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvStartWeight = Utils.findRequiredViewAsType(source, R.id.tv_start_weight, "field 'tvStartWeight'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding keeps no path to the fragment either.
    this.target = null;

    // Releasing every view reference lets the old view hierarchy be collected while the fragment
    // instance itself lives on.
    target.imgHead = null;
    target.tvName = null;
    target.tvDietEdit = null;
    target.tvDrinkingEdit = null;
    target.tvWeightEdit = null;
    target.cpv = null;
    target.tvInkate = null;
    target.tvInkateMay = null;
    target.tvTsCount = null;
    target.tvTsNl = null;
    target.tvDbzCount = null;
    target.tvDbzNl = null;
    target.tvZfCount = null;
    target.tvZfNl = null;
    target.tvDrinkingCount = null;
    target.tvTarget = null;
    target.tvWeight = null;
    target.tvStartWeight = null;
    target.webView = null;
    target.scrollView = null;
  }
}
