/*
 * Binds the activity's six @BindView fields to views looked up by id and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches the given root. Each lookup is required, so a missing id or a view of another type
 * stops binding with an exception that names the field.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class HistoryEvaluationActivity_ViewBinding implements Unbinder {
  private HistoryEvaluationActivity target;

  @UiThread
  public HistoryEvaluationActivity_ViewBinding(HistoryEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryEvaluationActivity_ViewBinding(HistoryEvaluationActivity target, View source) {
    // The target is stored so unbind can later clear the same activity's fields.
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rgTop = Utils.findRequiredViewAsType(source, R.id.rg_top, "field 'rgTop'", RadioGroup.class);
    target.rbTop1 = Utils.findRequiredViewAsType(source, R.id.rb_top_1, "field 'rbTop1'", RadioButton.class);
    target.rbTop2 = Utils.findRequiredViewAsType(source, R.id.rb_top_2, "field 'rbTop2'", RadioButton.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The stored target is copied and nulled first, so a second unbind hits the null check and
    // throws instead of clearing twice.
    HistoryEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, activity code that touches the views sees null.
    target.imgBack = null;
    target.tvTitle = null;
    target.rgTop = null;
    target.rbTop1 = null;
    target.rbTop2 = null;
    target.viewPager = null;
  }
}
