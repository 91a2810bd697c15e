/*
 * Looks up the six child views of a nutrient row in its inflated view and stores them in the
 * holder's fields, then clears those fields again on unbind. The constructor fills every field
 * before the holder is used, and unbind may run only once per binding.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class TrophicAnalyseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TrophicAnalyseAdapter.ViewHolder target;

  @UiThread
  public TrophicAnalyseAdapter$ViewHolder_ViewBinding(TrophicAnalyseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type. So a
    // layout edit that drops or retypes one of these ids fails as soon as the holder is created.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvWeightTop = Utils.findRequiredViewAsType(source, R.id.tv_weight_top, "field 'tvWeightTop'", TextView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrophicAnalyseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvWeight = null;
    target.tvWeightTop = null;
    target.viewBottom = null;
    target.viewTop = null;
    target.layoutBottom = null;
  }
}
