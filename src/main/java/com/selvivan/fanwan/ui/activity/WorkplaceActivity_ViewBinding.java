/*
 * Binds eight views of WorkplaceActivity's layout to its public fields, among them the rows and
 * labels that onClick and check() read. Lookups happen in the constructor, so the content view has
 * to be in place first. unbind empties every field and may run only once.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class WorkplaceActivity_ViewBinding implements Unbinder {
  private WorkplaceActivity target;

  @UiThread
  public WorkplaceActivity_ViewBinding(WorkplaceActivity target) {
    // The decor view is the default root and covers the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkplaceActivity_ViewBinding(WorkplaceActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view is not the stated type,
    // naming the field in the message.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlCity = Utils.findRequiredViewAsType(source, R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.rlJob = Utils.findRequiredViewAsType(source, R.id.rl_job, "field 'rlJob'", RelativeLayout.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.rlExperience = Utils.findRequiredViewAsType(source, R.id.rl_experience, "field 'rlExperience'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkplaceActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views after unbinding.
    target.imgBack = null;
    target.rlCity = null;
    target.tvCity = null;
    target.rlJob = null;
    target.tvPost = null;
    target.rlExperience = null;
    target.tvTime = null;
    target.tvEnter = null;
  }
}
