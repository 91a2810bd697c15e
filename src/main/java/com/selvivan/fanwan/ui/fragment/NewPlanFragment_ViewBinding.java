/*
 * Connects a NewPlanFragment to the views of its inflated layout and later disconnects them. The
 * constructor looks up each view id inside the source view with Butter Knife's
 * Utils.findRequiredViewAsType and stores the result in the fragment field of the same name. A
 * missing id throws an IllegalStateException naming the field, and an element of a different class
 * makes the cast fail. unbind nulls every field the constructor set and drops the target, so it
 * works once; a second call throws. The constructor needs the inflated root view, and unbind
 * should run when that view hierarchy is discarded.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.necer.calendar.WeekCalendar;
import com.necer.view.WeekBar;
import com.selvivan.fanwan.R;

public class NewPlanFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private NewPlanFragment target;

  /**
   * Each lookup searches the hierarchy under source by id; the quoted field name is used only in
   * the error message when a view is missing or has the wrong class.
   */
  @UiThread
  public NewPlanFragment_ViewBinding(NewPlanFragment target, View source) {
    this.target = target;

    // weekbar and weekCalendar are typed as the week-calendar library's WeekBar and WeekCalendar,
    // so the layout elements with these ids must be those classes.
    target.weekbar = Utils.findRequiredViewAsType(source, R.id.weekbar, "field 'weekbar'", WeekBar.class);
    target.weekCalendar = Utils.findRequiredViewAsType(source, R.id.weekCalendar, "field 'weekCalendar'", WeekCalendar.class);
    target.rvPlan = Utils.findRequiredViewAsType(source, R.id.recyclerView_plan, "field 'rvPlan'", RecyclerView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'rvTitle'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutPlan = Utils.findRequiredViewAsType(source, R.id.layout_plan, "field 'layoutPlan'", LinearLayout.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutPlanList = Utils.findRequiredViewAsType(source, R.id.layout_plan_list, "field 'layoutPlanList'", RelativeLayout.class);
    target.layoutNoNetwork = Utils.findRequiredViewAsType(source, R.id.layout_no_network, "field 'layoutNoNetwork'", LinearLayout.class);
    target.tvRetry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tvRetry'", TextView.class);
    target.tvPlanTitle = Utils.findRequiredViewAsType(source, R.id.tv_plan_title, "field 'tvPlanTitle'", TextView.class);
    target.layoutStartPlan = Utils.findRequiredViewAsType(source, R.id.layout_start_plan, "field 'layoutStartPlan'", RelativeLayout.class);
    target.layoutHavePlan = Utils.findRequiredViewAsType(source, R.id.layout_have_plan, "field 'layoutHavePlan'", LinearLayout.class);
    target.rvTodayRecipe = Utils.findRequiredViewAsType(source, R.id.rv_today_recipe, "field 'rvTodayRecipe'", RecyclerView.class);
    // The field image is looked up under the id imgage, so a rename in the layout must change this
    // id reference, not the field name.
    target.image = Utils.findRequiredViewAsType(source, R.id.imgage, "field 'image'", ImageView.class);
    target.rvDrinking = Utils.findRequiredViewAsType(source, R.id.rv_drinking, "field 'rvDrinking'", RecyclerView.class);
    target.tvLoseFatSet = Utils.findRequiredViewAsType(source, R.id.tv_lose_fat_set, "field 'tvLoseFatSet'", TextView.class);
    target.tvIntake = Utils.findRequiredViewAsType(source, R.id.tv_intake, "field 'tvIntake'", TextView.class);
    // tvIntakeTarget is looked up under the id tv_initake_target, which must match the layout's id
    // exactly.
    target.tvIntakeTarget = Utils.findRequiredViewAsType(source, R.id.tv_initake_target, "field 'tvIntakeTarget'", TextView.class);
    target.tvStartWeight = Utils.findRequiredViewAsType(source, R.id.tv_start_weight, "field 'tvStartWeight'", TextView.class);
    target.tvNowadayWeight = Utils.findRequiredViewAsType(source, R.id.tv_nowaday_weight, "field 'tvNowadayWeight'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    target.tvTargetWeight = Utils.findRequiredViewAsType(source, R.id.tv_target_weight, "field 'tvTargetWeight'", TextView.class);
    target.tvFoodSuggest = Utils.findRequiredViewAsType(source, R.id.tv_food_suggest, "field 'tvFoodSuggest'", TextView.class);
    target.layoutPlanLoseFat = Utils.findRequiredViewAsType(source, R.id.layout_plan_lose_fat, "field 'layoutPlanLoseFat'", RelativeLayout.class);
    target.tvSketchMap = Utils.findRequiredViewAsType(source, R.id.tv_sketch_map, "field 'tvSketchMap'", TextView.class);
    target.tvDrinkingSet = Utils.findRequiredViewAsType(source, R.id.tv_drinking_set, "field 'tvDrinkingSet'", TextView.class);
    target.tvRecordDetail = Utils.findRequiredViewAsType(source, R.id.tv_record_detail, "field 'tvRecordDetail'", TextView.class);
    target.tvIntakeElement = Utils.findRequiredViewAsType(source, R.id.tv_intake_element, "field 'tvIntakeElement'", TextView.class);
    target.layoutPlanRecipe = Utils.findRequiredViewAsType(source, R.id.layout_plan_recipe, "field 'layoutPlanRecipe'", RelativeLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvEnergy = Utils.findRequiredViewAsType(source, R.id.tv_energy, "field 'tvEnergy'", TextView.class);
    // layoutOld and layoutNew are typed as ShadowLayout, so the elements with these ids must be
    // that class or the typed lookup fails when the fragment's view is created.
    target.layoutOld = Utils.findRequiredViewAsType(source, R.id.layout_old, "field 'layoutOld'", ShadowLayout.class);
    target.layoutNew = Utils.findRequiredViewAsType(source, R.id.layout_new, "field 'layoutNew'", ShadowLayout.class);
    target.layoutPlanDrinking = Utils.findRequiredViewAsType(source, R.id.layout_plan_drinking, "field 'layoutPlanDrinking'", RelativeLayout.class);
    target.tvAdviceTomorrow = Utils.findRequiredViewAsType(source, R.id.tv_advice_tomorrow, "field 'tvAdviceTomorrow'", TextView.class);
    target.webWeight = Utils.findRequiredViewAsType(source, R.id.web_weight, "field 'webWeight'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared so the nulling below can still
    // reach the fragment.
    NewPlanFragment target = this.target;
    // A second unbind finds the target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor must be nulled here as well, or that view stays
    // reachable after the fragment's view is gone.
    target.weekbar = null;
    target.weekCalendar = null;
    target.rvPlan = null;
    target.tvContent = null;
    target.rvTitle = null;
    target.recyclerView = null;
    target.layoutPlan = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.layoutPlanList = null;
    target.layoutNoNetwork = null;
    target.tvRetry = null;
    target.tvPlanTitle = null;
    target.layoutStartPlan = null;
    target.layoutHavePlan = null;
    target.rvTodayRecipe = null;
    target.image = null;
    target.rvDrinking = null;
    target.tvLoseFatSet = null;
    target.tvIntake = null;
    target.tvIntakeTarget = null;
    target.tvStartWeight = null;
    target.tvNowadayWeight = null;
    target.tvLook = null;
    target.tvTargetWeight = null;
    target.tvFoodSuggest = null;
    target.layoutPlanLoseFat = null;
    target.tvSketchMap = null;
    target.tvDrinkingSet = null;
    target.tvRecordDetail = null;
    target.tvIntakeElement = null;
    target.layoutPlanRecipe = null;
    target.tvNum = null;
    target.tvEnergy = null;
    target.layoutOld = null;
    target.layoutNew = null;
    target.layoutPlanDrinking = null;
    target.tvAdviceTomorrow = null;
    target.webWeight = null;
  }
}
