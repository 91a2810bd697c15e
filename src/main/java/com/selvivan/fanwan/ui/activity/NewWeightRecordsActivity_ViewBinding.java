/*
 * Connects NewWeightRecordsActivity's view fields to the views in its layout and clears them again
 * later. The one-argument constructor searches the activity's decor view, and the two-argument one
 * accepts any root view. Every id is looked up and checked, and the lookup fails if a view is
 * missing or has the wrong type. unbind drops the activity, nulls each field it set, and may run
 * only once.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class NewWeightRecordsActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound; null after unbind, which marks the binding as cleared.
   */
  private NewWeightRecordsActivity target;

  @UiThread
  public NewWeightRecordsActivity_ViewBinding(NewWeightRecordsActivity target) {
    // Searches the whole window's view tree, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewWeightRecordsActivity_ViewBinding(NewWeightRecordsActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view. The quoted field name appears in
    // the exception if the view is absent or of another class.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvWeightStart = Utils.findRequiredViewAsType(source, R.id.tv_weight_start, "field 'tvWeightStart'", TextView.class);
    target.tvWeightNew = Utils.findRequiredViewAsType(source, R.id.tv_weight_new, "field 'tvWeightNew'", TextView.class);
    target.tvWeightTarget = Utils.findRequiredViewAsType(source, R.id.tv_weight_target, "field 'tvWeightTarget'", TextView.class);
    target.tvStartNum = Utils.findRequiredViewAsType(source, R.id.tv_start_num, "field 'tvStartNum'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvNewNum = Utils.findRequiredViewAsType(source, R.id.tv_new_num, "field 'tvNewNum'", TextView.class);
    target.tvUpdateDate = Utils.findRequiredViewAsType(source, R.id.tv_update_date, "field 'tvUpdateDate'", TextView.class);
    target.tvTargetNum = Utils.findRequiredViewAsType(source, R.id.tv_target_num, "field 'tvTargetNum'", TextView.class);
    target.tvNewTarget = Utils.findRequiredViewAsType(source, R.id.tv_new_target, "field 'tvNewTarget'", TextView.class);
    target.tvRecordWeight = Utils.findRequiredViewAsType(source, R.id.tv_record_weight, "field 'tvRecordWeight'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // v_view is declared as a plain View, so only its presence is checked, not its class.
    target.v_view = Utils.findRequiredView(source, R.id.v_view, "field 'v_view'");
    target.layoutStart = Utils.findRequiredViewAsType(source, R.id.layout_start, "field 'layoutStart'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWeightRecordsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this object stops holding the activity.
    this.target = null;

    // After this, every bound field is null, so any code touching these views must run before
    // unbind.
    target.imgBack = null;
    target.tvTitle = null;
    target.seekBar = null;
    target.tvDate = null;
    target.tvNumber = null;
    target.tvWeightStart = null;
    target.tvWeightNew = null;
    target.tvWeightTarget = null;
    target.tvStartNum = null;
    target.tvStartDate = null;
    target.tvNewNum = null;
    target.tvUpdateDate = null;
    target.tvTargetNum = null;
    target.tvNewTarget = null;
    target.tvRecordWeight = null;
    target.webView = null;
    target.v_view = null;
    target.layoutStart = null;
  }
}
