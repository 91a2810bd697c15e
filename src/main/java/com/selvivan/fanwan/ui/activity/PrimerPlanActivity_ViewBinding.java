/*
 * Binds and releases PrimerPlanActivity's view fields. The constructors look up each view by id
 * under a root view and assign it to the matching public field, and unbind nulls them all. It must
 * be constructed after the layout is set, since the lookups search the existing view tree.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.necer.calendar.EmuiCalendar;
import com.necer.view.WeekBar;
import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class PrimerPlanActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private PrimerPlanActivity target;

  @UiThread
  public PrimerPlanActivity_ViewBinding(PrimerPlanActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrimerPlanActivity_ViewBinding(PrimerPlanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name appears in that error.
    target.sb = Utils.findRequiredViewAsType(source, R.id.primer_sb, "field 'sb'", SeekBar.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.primer_tv_num, "field 'tv_num'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.primerplan_tv_next, "field 'tv_next'", TextView.class);
    target.v1 = Utils.findRequiredView(source, R.id.primerplan_view, "field 'v1'");
    target.v2 = Utils.findRequiredView(source, R.id.studyreport_view, "field 'v2'");
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.primerplan_tv2, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.primerplan_tv3, "field 'tv2'", TextView.class);
    target.cal = Utils.findRequiredViewAsType(source, R.id.primerplan_cal, "field 'cal'", EmuiCalendar.class);
    target.studyreport_tv_time = Utils.findRequiredViewAsType(source, R.id.studyreport_tv_times, "field 'studyreport_tv_time'", TextView.class);
    target.primer_tv_ed = Utils.findRequiredViewAsType(source, R.id.primer_tv_ed, "field 'primer_tv_ed'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.primer_lin = Utils.findRequiredViewAsType(source, R.id.primer_lin, "field 'primer_lin'", LinearLayout.class);
    target.weekBar = Utils.findRequiredViewAsType(source, R.id.week, "field 'weekBar'", WeekBar.class);
    target.primer_back = Utils.findRequiredViewAsType(source, R.id.primer_back, "field 'primer_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrimerPlanActivity target = this.target;
    // The reference is cleared before the fields are nulled, so a repeated unbind fails here
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity holds no references to these views.
    target.sb = null;
    target.tv_num = null;
    target.tv_next = null;
    target.v1 = null;
    target.v2 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.cal = null;
    target.studyreport_tv_time = null;
    target.primer_tv_ed = null;
    target.tv_title = null;
    target.primer_lin = null;
    target.weekBar = null;
    target.primer_back = null;
  }
}
