/*
 * Connects StudySchemeActivity's bound view fields to the views in its layout and disconnects them
 * again. The one-argument constructor searches the window's decor view, while the two-argument one
 * searches a given root and assigns each field by view id. unbind nulls the same fields and may
 * run only once per binder.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;

public class StudySchemeActivity_ViewBinding implements Unbinder {
  private StudySchemeActivity target;

  @UiThread
  public StudySchemeActivity_ViewBinding(StudySchemeActivity target) {
    // Uses the whole window as the search root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudySchemeActivity_ViewBinding(StudySchemeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or its view is not of the given class.
    // The quoted field name is used in that error message.
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv_header'", RoundedImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.scheme_iv_back, "field 'iv_back'", ImageView.class);
    target.scheme_rg = Utils.findRequiredViewAsType(source, R.id.scheme_rg, "field 'scheme_rg'", RadioGroup.class);
    target.scheme_rb1 = Utils.findRequiredViewAsType(source, R.id.scheme_rb_1, "field 'scheme_rb1'", RadioButton.class);
    target.scheme_rb2 = Utils.findRequiredViewAsType(source, R.id.scheme_rb_2, "field 'scheme_rb2'", RadioButton.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.scheme_iv_bg2, "field 'iv'", ImageView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.scheme_tv_next, "field 'next'", TextView.class);
    target.scheme_tv_title = Utils.findRequiredViewAsType(source, R.id.scheme_tv_title, "field 'scheme_tv_title'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.scheme_rlv, "field 'rlv'", RecyclerView.class);
    target.study_tv_time = Utils.findRequiredViewAsType(source, R.id.study_tv_time, "field 'study_tv_time'", TextView.class);
    target.study_tv_week = Utils.findRequiredViewAsType(source, R.id.study_tv_week, "field 'study_tv_week'", TextView.class);
    target.tv_rest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'tv_rest'", TextView.class);
    target.scheme_tv_next2 = Utils.findRequiredViewAsType(source, R.id.scheme_tv_next2, "field 'scheme_tv_next2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudySchemeActivity target = this.target;
    // A second call fails here instead of silently doing nothing, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binder no longer holds the activity; the local copy
    // is still used to null the fields below.
    this.target = null;

    target.iv_header = null;
    target.iv_back = null;
    target.scheme_rg = null;
    target.scheme_rb1 = null;
    target.scheme_rb2 = null;
    target.iv = null;
    target.next = null;
    target.scheme_tv_title = null;
    target.rlv = null;
    target.study_tv_time = null;
    target.study_tv_week = null;
    target.tv_rest = null;
    target.scheme_tv_next2 = null;
  }
}
