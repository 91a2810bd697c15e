/*
 * Connects each view field of PlanBasicsActivity to the view with the matching id in its layout,
 * and later disconnects them. The one-argument constructor searches from the activity window's
 * decor view and hands off to the two-argument one, which does every lookup. unbind then drops the
 * target and nulls the same fields. The constructor must run after the activity's content view is
 * set, because a lookup that finds no view throws. unbind may be called once per binding, and a
 * second call throws.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;
import com.zkk.view.rulerview.RulerView;

public class PlanBasicsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is null after unbind, which is how a repeated unbind
   * is detected.
   */
  private PlanBasicsActivity target;

  @UiThread
  public PlanBasicsActivity_ViewBinding(PlanBasicsActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanBasicsActivity_ViewBinding(PlanBasicsActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception, built from the quoted field text, if the id is absent or
    // the view is not of the given class, so the layout and the field types must agree.
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rbButtonMan = Utils.findRequiredViewAsType(source, R.id.rb_button_man, "field 'rbButtonMan'", RadioButton.class);
    target.rbButtonWoman = Utils.findRequiredViewAsType(source, R.id.rb_button_woman, "field 'rbButtonWoman'", RadioButton.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvHight = Utils.findRequiredViewAsType(source, R.id.tv_hight, "field 'tvHight'", TextView.class);
    // The three ruler fields need RulerView instances under these ids in the layout; any other
    // view class fails the type check.
    target.hsrvHight = Utils.findRequiredViewAsType(source, R.id.hsrv_hight, "field 'hsrvHight'", RulerView.class);
    target.hsrvWeight = Utils.findRequiredViewAsType(source, R.id.hsrv_weight, "field 'hsrvWeight'", RulerView.class);
    target.hsrvWaistline = Utils.findRequiredViewAsType(source, R.id.hsrv_waistline, "field 'hsrvWaistline'", RulerView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvWaistline = Utils.findRequiredViewAsType(source, R.id.tv_waistline, "field 'tvWaistline'", TextView.class);
    target.tvBodyFat = Utils.findRequiredViewAsType(source, R.id.tv_body_fat, "field 'tvBodyFat'", TextView.class);
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    target.rvTagSon = Utils.findRequiredViewAsType(source, R.id.rv_tag_son, "field 'rvTagSon'", RecyclerView.class);
    target.tvSon = Utils.findRequiredViewAsType(source, R.id.tv_son, "field 'tvSon'", TextView.class);
    target.layoutSonTag = Utils.findRequiredViewAsType(source, R.id.layout_son_tag, "field 'layoutSonTag'", LinearLayout.class);
    target.tvHightRuler = Utils.findRequiredViewAsType(source, R.id.tv_hight_ruler, "field 'tvHightRuler'", TextView.class);
    target.tvWeightRuler = Utils.findRequiredViewAsType(source, R.id.tv_weight_ruler, "field 'tvWeightRuler'", TextView.class);
    target.tvWaistlineRuler = Utils.findRequiredViewAsType(source, R.id.tv_waistline_ruler, "field 'tvWaistlineRuler'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanBasicsActivity target = this.target;
    // Checked before anything is nulled, so a second unbind fails at once instead of quietly
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, and the activity fields are then nulled through the local
    // copy so the views can be released.
    this.target = null;

    target.tvSkip = null;
    target.tvTitle = null;
    target.rbButtonMan = null;
    target.rbButtonWoman = null;
    target.tvBirthday = null;
    target.tvHight = null;
    target.hsrvHight = null;
    target.hsrvWeight = null;
    target.hsrvWaistline = null;
    target.tvNext = null;
    target.tvWeight = null;
    target.tvWaistline = null;
    target.tvBodyFat = null;
    target.rvTag = null;
    target.rvTagSon = null;
    target.tvSon = null;
    target.layoutSonTag = null;
    target.tvHightRuler = null;
    target.tvWeightRuler = null;
    target.tvWaistlineRuler = null;
  }
}
