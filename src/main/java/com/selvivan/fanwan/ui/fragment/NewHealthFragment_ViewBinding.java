/*
 * Connects each view field of NewHealthFragment to the matching view in an inflated layout, and
 * later disconnects them. The constructor looks up every field by its resource id inside the given
 * source view and assigns it to the fragment. If any id is absent or holds a view of a different
 * class, construction fails at once. unbind sets the same fields back to null and works only once
 * per instance. The fragment can use these fields only between construction and unbind.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.necer.calendar.MonthCalendar;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.ui.view.CircularProgressView;

public class NewHealthFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this instance fills. It is kept so unbind can clear them, and unbind
   * sets it to null to mark the bindings as cleared.
   */
  private NewHealthFragment target;

  /**
   * Each lookup passes a description string that the library puts into its exception. A layout
   * that lacks one of these ids, or holds a view of another class under it, therefore fails here
   * with the field named, rather than leaving a null field to fail later.
   */
  @UiThread
  public NewHealthFragment_ViewBinding(NewHealthFragment target, View source) {
    this.target = target;

    // The lookups are independent of each other. Their order only decides which missing view is
    // reported first, because the first failure throws and the remaining fields stay unset.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.monthCalendar = Utils.findRequiredViewAsType(source, R.id.MonthCalendar, "field 'monthCalendar'", MonthCalendar.class);
    target.tvSelDate = Utils.findRequiredViewAsType(source, R.id.tv_sel_date, "field 'tvSelDate'", TextView.class);
    target.layoutCalendar = Utils.findRequiredViewAsType(source, R.id.layout_calendar, "field 'layoutCalendar'", LinearLayout.class);
    target.imgLastYear = Utils.findRequiredViewAsType(source, R.id.img_last_year, "field 'imgLastYear'", ImageView.class);
    target.imgNextYear = Utils.findRequiredViewAsType(source, R.id.img_next_year, "field 'imgNextYear'", ImageView.class);
    target.imgLastMonth = Utils.findRequiredViewAsType(source, R.id.img_last_month, "field 'imgLastMonth'", ImageView.class);
    target.imgNextMonth = Utils.findRequiredViewAsType(source, R.id.img_next_month, "field 'imgNextMonth'", ImageView.class);
    target.layoutDietRecords = Utils.findRequiredViewAsType(source, R.id.layout_diet_records, "field 'layoutDietRecords'", LinearLayout.class);
    target.layoutWeightRecords = Utils.findRequiredViewAsType(source, R.id.layout_weight_records, "field 'layoutWeightRecords'", LinearLayout.class);
    target.rvBreakfast = Utils.findRequiredViewAsType(source, R.id.rv_breakfast, "field 'rvBreakfast'", RecyclerView.class);
    target.rvLunch = Utils.findRequiredViewAsType(source, R.id.rv_lunch, "field 'rvLunch'", RecyclerView.class);
    target.rvDinner = Utils.findRequiredViewAsType(source, R.id.rv_dinner, "field 'rvDinner'", RecyclerView.class);
    target.rvAddMeal = Utils.findRequiredViewAsType(source, R.id.rv_add_meal, "field 'rvAddMeal'", RecyclerView.class);
    target.rvAnalyse = Utils.findRequiredViewAsType(source, R.id.rv_analyse, "field 'rvAnalyse'", RecyclerView.class);
    target.tvStepNumber = Utils.findRequiredViewAsType(source, R.id.tv_step_number, "field 'tvStepNumber'", TextView.class);
    target.tvIntakeAlready = Utils.findRequiredViewAsType(source, R.id.tv_intake_already, "field 'tvIntakeAlready'", TextView.class);
    target.tvIntakeYet = Utils.findRequiredViewAsType(source, R.id.tv_intake_yet, "field 'tvIntakeYet'", TextView.class);
    target.tvConsume = Utils.findRequiredViewAsType(source, R.id.tv_consume, "field 'tvConsume'", TextView.class);
    target.tvSchedule = Utils.findRequiredViewAsType(source, R.id.tv_schedule, "field 'tvSchedule'", TextView.class);
    target.tvWeightInitial = Utils.findRequiredViewAsType(source, R.id.tv_weight_initial, "field 'tvWeightInitial'", TextView.class);
    target.tvWeightTarget = Utils.findRequiredViewAsType(source, R.id.tv_weight_target, "field 'tvWeightTarget'", TextView.class);
    target.tvBMI = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'tvBMI'", TextView.class);
    target.tvHeat = Utils.findRequiredViewAsType(source, R.id.tv_heat, "field 'tvHeat'", TextView.class);
    target.tvDrinking = Utils.findRequiredViewAsType(source, R.id.tv_drinking, "field 'tvDrinking'", TextView.class);
    // cpv is cast to the app's own CircularProgressView. The view with id cpv in the layout must
    // be that class or a subclass, or this lookup throws.
    target.cpv = Utils.findRequiredViewAsType(source, R.id.cpv, "field 'cpv'", CircularProgressView.class);
    target.imgBall = Utils.findRequiredViewAsType(source, R.id.img_ball, "field 'imgBall'", ImageView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    target.imgDrinking = Utils.findRequiredViewAsType(source, R.id.img_drinking, "field 'imgDrinking'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.layoutMenu = Utils.findRequiredViewAsType(source, R.id.layout_menu, "field 'layoutMenu'", LinearLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.layoutDiet = Utils.findRequiredViewAsType(source, R.id.layout_diet, "field 'layoutDiet'", RelativeLayout.class);
    target.layoutAddMeal = Utils.findRequiredViewAsType(source, R.id.layout_add_meal, "field 'layoutAddMeal'", LinearLayout.class);
    target.layoutNutrition = Utils.findRequiredViewAsType(source, R.id.layout_nutrition, "field 'layoutNutrition'", LinearLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
  }

  /**
   * Releases the fragment's hold on its views so they can be discarded with the view tree. A
   * second call throws IllegalStateException, because the first call already nulled target.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be cleared before the views are. That null field is
    // what the check detects on any repeated call.
    NewHealthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor assigned. A field added to or removed from one
    // list must be changed in the other too, or a stale view reference stays behind after unbind.
    target.tvDate = null;
    target.monthCalendar = null;
    target.tvSelDate = null;
    target.layoutCalendar = null;
    target.imgLastYear = null;
    target.imgNextYear = null;
    target.imgLastMonth = null;
    target.imgNextMonth = null;
    target.layoutDietRecords = null;
    target.layoutWeightRecords = null;
    target.rvBreakfast = null;
    target.rvLunch = null;
    target.rvDinner = null;
    target.rvAddMeal = null;
    target.rvAnalyse = null;
    target.tvStepNumber = null;
    target.tvIntakeAlready = null;
    target.tvIntakeYet = null;
    target.tvConsume = null;
    target.tvSchedule = null;
    target.tvWeightInitial = null;
    target.tvWeightTarget = null;
    target.tvBMI = null;
    target.tvHeat = null;
    target.tvDrinking = null;
    target.cpv = null;
    target.imgBall = null;
    target.layoutTop = null;
    target.imgDrinking = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.layoutMenu = null;
    target.layoutEmpty = null;
    target.layoutDiet = null;
    target.layoutAddMeal = null;
    target.layoutNutrition = null;
    target.layoutBottom = null;
  }
}
