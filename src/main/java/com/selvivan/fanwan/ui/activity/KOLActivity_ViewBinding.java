/*
 * Binds each view field of KOLActivity to the view with the matching id and clears all of them on
 * unbind. The one-argument constructor searches the activity window's decor view, so the layout
 * must already be set; the two-argument form searches the given root. Every lookup is required: a
 * missing id or a view of another type throws, with the field named in the message.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class KOLActivity_ViewBinding implements Unbinder {
  private KOLActivity target;

  @UiThread
  public KOLActivity_ViewBinding(KOLActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KOLActivity_ViewBinding(KOLActivity target, View source) {
    this.target = target;

    // Lookups run in field order and stop at the first failure, leaving earlier fields assigned.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.imgFront = Utils.findRequiredViewAsType(source, R.id.img_front, "field 'imgFront'", ImageView.class);
    target.imgFrontDel = Utils.findRequiredViewAsType(source, R.id.img_front_del, "field 'imgFrontDel'", ImageView.class);
    target.tvFront = Utils.findRequiredViewAsType(source, R.id.tv_front, "field 'tvFront'", TextView.class);
    target.imgRear = Utils.findRequiredViewAsType(source, R.id.img_rear, "field 'imgRear'", ImageView.class);
    target.imgRearDel = Utils.findRequiredViewAsType(source, R.id.img_rear_del, "field 'imgRearDel'", ImageView.class);
    target.tvRear = Utils.findRequiredViewAsType(source, R.id.tv_rear, "field 'tvRear'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.layoutKol = Utils.findRequiredViewAsType(source, R.id.layout_kol, "field 'layoutKol'", LinearLayout.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.layoutAudit = Utils.findRequiredViewAsType(source, R.id.layout_audit, "field 'layoutAudit'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KOLActivity target = this.target;
    // target is read and cleared before the fields are nulled, so a repeated unbind throws instead
    // of running again, and the binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on every bound view field of the activity is null.
    target.imgBack = null;
    target.tvTitle = null;
    target.etName = null;
    target.etPhone = null;
    target.imgFront = null;
    target.imgFrontDel = null;
    target.tvFront = null;
    target.imgRear = null;
    target.imgRearDel = null;
    target.tvRear = null;
    target.tvComplete = null;
    target.layoutKol = null;
    target.layout1 = null;
    target.tvState = null;
    target.tvReason = null;
    target.layoutAudit = null;
    target.tvCancel = null;
  }
}
