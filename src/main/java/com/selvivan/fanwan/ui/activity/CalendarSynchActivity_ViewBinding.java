/*
 * Looks up the three views CalendarSynchActivity declares with @BindView in a view tree and
 * assigns them to its fields. unbind clears them again. The single-argument constructor uses the
 * activity's decor view as that tree.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class CalendarSynchActivity_ViewBinding implements Unbinder {
  private CalendarSynchActivity target;

  @UiThread
  public CalendarSynchActivity_ViewBinding(CalendarSynchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarSynchActivity_ViewBinding(CalendarSynchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the view up by id and casts it to the given class. The "field
    // '...'" text names the field in the error it raises when the view is missing.
    target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", Switch.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_tixing, "field 'tv'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarSynchActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switch1 = null;
    target.tv = null;
    target.tv_time = null;
  }
}
