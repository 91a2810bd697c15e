/*
 * Binds EditAlarmActivity's six view fields by id from a root view and sets them back to null on
 * unbind. The one-argument constructor uses the window's decor view, so it must run after the
 * content view is set. A missing id or a view of the wrong class makes findRequiredViewAsType
 * throw while the activity binds.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class EditAlarmActivity_ViewBinding implements Unbinder {
  private EditAlarmActivity target;

  @UiThread
  public EditAlarmActivity_ViewBinding(EditAlarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAlarmActivity_ViewBinding(EditAlarmActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The save control, kept in the field tvRight, is found under R.id.tv_history.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvRight'", TextView.class);
    target.tpTime = Utils.findRequiredViewAsType(source, R.id.tp_time, "field 'tpTime'", TimePicker.class);
    target.sDrinking = Utils.findRequiredViewAsType(source, R.id.switch_drinking, "field 'sDrinking'", Switch.class);
    target.etHint = Utils.findRequiredViewAsType(source, R.id.et_hint, "field 'etHint'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAlarmActivity target = this.target;
    // Nulling target first lets unbind succeed only once; the next call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tpTime = null;
    target.sDrinking = null;
    target.etHint = null;
  }
}
