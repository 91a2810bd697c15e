/*
 * Binds SalaryPlanFragment's two WebViews, city rows, city labels, picker layout and reset and
 * enter buttons into its public fields by id when constructed, and clears all of them in unbind.
 * The fragment's initView attaches click listeners to these fields, so binding has to happen
 * before it runs.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class SalaryPlanFragment_ViewBinding implements Unbinder {
  private SalaryPlanFragment target;

  @UiThread
  public SalaryPlanFragment_ViewBinding(SalaryPlanFragment target, View source) {
    this.target = target;

    // Each lookup is required and type-checked, so a layout that lacks one of these ids or uses a
    // different view type fails here at bind time.
    target.webViewTop = Utils.findRequiredViewAsType(source, R.id.webView_top, "field 'webViewTop'", WebView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.webViewBot = Utils.findRequiredViewAsType(source, R.id.webView_bot, "field 'webViewBot'", WebView.class);
    target.layoutChooseAddress = Utils.findRequiredViewAsType(source, R.id.layout_choose_address, "field 'layoutChooseAddress'", LinearLayout.class);
    target.rlCityTop = Utils.findRequiredViewAsType(source, R.id.rl_city_top, "field 'rlCityTop'", RelativeLayout.class);
    target.tvCityTop = Utils.findRequiredViewAsType(source, R.id.tv_city_top, "field 'tvCityTop'", TextView.class);
    target.rlCityBot = Utils.findRequiredViewAsType(source, R.id.rl_city_bot, "field 'rlCityBot'", RelativeLayout.class);
    target.tvCityBot = Utils.findRequiredViewAsType(source, R.id.tv_city_bot, "field 'tvCityBot'", TextView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalaryPlanFragment target = this.target;
    // A second unbind throws because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the fragment's hold on the destroyed view hierarchy, so these
    // fields are null after unbind until the next bind.
    target.webViewTop = null;
    target.tvReset = null;
    target.webViewBot = null;
    target.layoutChooseAddress = null;
    target.rlCityTop = null;
    target.tvCityTop = null;
    target.rlCityBot = null;
    target.tvCityBot = null;
    target.tvEnter = null;
  }
}
