/*
 * Finds the six child views of a nutrient bar row by id and assigns them to the holder's public
 * fields; unbind nulls those fields and throws if it is called a second time. The two bar views
 * are fetched as plain View, while the others are checked against their declared widget types.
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

public class DietTrophicAnalyseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DietTrophicAnalyseAdapter.ViewHolder target;

  @UiThread
  public DietTrophicAnalyseAdapter$ViewHolder_ViewBinding(
      DietTrophicAnalyseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvWeightTop = Utils.findRequiredViewAsType(source, R.id.tv_weight_top, "field 'tvWeightTop'", TextView.class);
    // findRequiredView only checks that the id exists and does no cast, matching the plain View
    // type of these fields.
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DietTrophicAnalyseAdapter.ViewHolder target = this.target;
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
