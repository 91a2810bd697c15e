/*
 * Binds StudyReportActivity's seven view fields, including the EmuiCalendar, to their layout views
 * and sets them back to null on unbind. The one-argument constructor searches the activity's decor
 * view, while the two-argument form searches any given root. Binding fails if a required id is
 * missing or has the wrong type.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.necer.calendar.EmuiCalendar;
import com.selvivan.fanwan.R;

public class StudyReportActivity_ViewBinding implements Unbinder {
  private StudyReportActivity target;

  @UiThread
  public StudyReportActivity_ViewBinding(StudyReportActivity target) {
    // Uses the window's decor view as root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyReportActivity_ViewBinding(StudyReportActivity target, View source) {
    this.target = target;

    target.studyreport_tv_time = Utils.findRequiredViewAsType(source, R.id.studyreport_tv_time, "field 'studyreport_tv_time'", TextView.class);
    target.calendar = Utils.findRequiredViewAsType(source, R.id.studyreport_calender, "field 'calendar'", EmuiCalendar.class);
    target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.scheme_tv1 = Utils.findRequiredViewAsType(source, R.id.scheme_tv1, "field 'scheme_tv1'", TextView.class);
    target.tv_tiaozhen = Utils.findRequiredViewAsType(source, R.id.tv_tiaozhen, "field 'tv_tiaozhen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyReportActivity target = this.target;
    // The target reference is cleared before the fields, so a second unbind throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studyreport_tv_time = null;
    target.calendar = null;
    target.tv_week = null;
    target.tv_day = null;
    target.tv_time = null;
    target.scheme_tv1 = null;
    target.tv_tiaozhen = null;
  }
}
