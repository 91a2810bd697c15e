/*
 * Wires NewPlanViewFragment to its inflated layout with ButterKnife. The constructor looks up each
 * required view under source by id, casts it and stores it in the fragment's fields. For ten of
 * these views it also installs a debouncing click listener that forwards to target.onClick,
 * wrapped in NBSActionInstrumentation enter and exit calls. unbind undoes this by nulling the
 * fragment's fields and detaching every listener, and it may run only once, because a second call
 * throws.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.necer.calendar.WeekCalendar;
import com.necer.view.WeekBar;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.ui.view.CircularProgressView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewPlanViewFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; a null value here is how unbind
   * recognises a second call.
   */
  private NewPlanViewFragment target;

  /**
   * These View fields exist only so unbind can remove the click listeners set in the constructor;
   * viewAdd and viewMore2 have no matching field on the fragment.
   */
  private View viewTitle;

  private View viewMasg;

  private View viewMoreChara;

  private View viewStudyPlan;

  private View viewRela;

  private View viewTv23;

  private View viewLtop;

  private View viewRtop;

  private View viewAdd;

  private View viewMore2;

  /**
   * Must run on the UI thread with source as the inflated root. Each required lookup throws if its
   * id is absent, so a layout missing any of these ids fails here rather than at first use. The
   * quoted descriptions only feed those error messages.
   */
  @UiThread
  public NewPlanViewFragment_ViewBinding(final NewPlanViewFragment target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click target use findRequiredView plus castView, so the
    // same View can be kept for unbind. castView throws if the view is of another class than the
    // field.
    view = Utils.findRequiredView(source, R.id.newplan_tv_title, "field 'tv_title' and method 'onClick'");
    target.tv_title = Utils.castView(view, R.id.newplan_tv_title, "field 'tv_title'", TextView.class);
    viewTitle = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the main thread has run again, so a fast double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit calls bracket the handler for the instrumentation library; there is
        // no try/finally, so an exception from onClick skips the exit call.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Every bound click goes to the same target.onClick and passes the clicked view, so
        // telling the views apart is left to the fragment.
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.newplan_tv_masg, "field 'tv_masg' and method 'onClick'");
    target.tv_masg = Utils.castView(view, R.id.newplan_tv_masg, "field 'tv_masg'", TextView.class);
    viewMasg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Fields without click handling use findRequiredViewAsType, which finds and casts in one step
    // and keeps no reference in this binding.
    target.studyRlv = Utils.findRequiredViewAsType(source, R.id.newplan_rlv_study, "field 'studyRlv'", RecyclerView.class);
    target.courseRlv = Utils.findRequiredViewAsType(source, R.id.newplan_rlv_course, "field 'courseRlv'", RecyclerView.class);
    target.planRlv = Utils.findRequiredViewAsType(source, R.id.newplan_planrlv, "field 'planRlv'", RecyclerView.class);
    target.charaRlv = Utils.findRequiredViewAsType(source, R.id.newplan_chararlv, "field 'charaRlv'", RecyclerView.class);
    target.yesPlan = Utils.findRequiredViewAsType(source, R.id.newplan_yesplan, "field 'yesPlan'", LinearLayout.class);
    target.tv_studt = Utils.findRequiredViewAsType(source, R.id.newplan_tv_studt, "field 'tv_studt'", TextView.class);
    target.tv_recom = Utils.findRequiredViewAsType(source, R.id.newplan_tv_recom, "field 'tv_recom'", TextView.class);
    target.car_1 = Utils.findRequiredViewAsType(source, R.id.newplan_car_1, "field 'car_1'", ConstraintLayout.class);
    target.car_2 = Utils.findRequiredViewAsType(source, R.id.newplan_car_2, "field 'car_2'", ConstraintLayout.class);
    target.weekCalendar = Utils.findRequiredViewAsType(source, R.id.weekCalendar, "field 'weekCalendar'", WeekCalendar.class);
    // The id and field names differ here: newplan_tv_more121 goes into tv_moreChara, and
    // newplan_tv_more1 below goes into tv_studyPlan. Renaming either side must keep this pairing.
    view = Utils.findRequiredView(source, R.id.newplan_tv_more121, "field 'tv_moreChara' and method 'onClick'");
    target.tv_moreChara = Utils.castView(view, R.id.newplan_tv_more121, "field 'tv_moreChara'", TextView.class);
    viewMoreChara = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.newplan_tv_more1, "field 'tv_studyPlan' and method 'onClick'");
    target.tv_studyPlan = Utils.castView(view, R.id.newplan_tv_more1, "field 'tv_studyPlan'", TextView.class);
    viewStudyPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.newplan_rela, "field 'newplan_rela' and method 'onClick'");
    target.newplan_rela = Utils.castView(view, R.id.newplan_rela, "field 'newplan_rela'", RelativeLayout.class);
    viewRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.weekbar = Utils.findRequiredViewAsType(source, R.id.weekbar, "field 'weekbar'", WeekBar.class);
    target.newplan_tvss1 = Utils.findRequiredViewAsType(source, R.id.newplan_tvss1, "field 'newplan_tvss1'", TextView.class);
    target.newplan_yiwanc = Utils.findRequiredViewAsType(source, R.id.newplan_yiwanc, "field 'newplan_yiwanc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.newplan_tv23, "field 'newplan_tv23' and method 'onClick'");
    target.newplan_tv23 = Utils.castView(view, R.id.newplan_tv23, "field 'newplan_tv23'", TextView.class);
    viewTv23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.newplan_rel_121 = Utils.findRequiredViewAsType(source, R.id.newplan_rel_121, "field 'newplan_rel_121'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.plan_iv_ltop, "field 'plan_iv_ltop' and method 'onClick'");
    target.plan_iv_ltop = Utils.castView(view, R.id.plan_iv_ltop, "field 'plan_iv_ltop'", RoundedImageView.class);
    viewLtop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_iv_rtop, "field 'plan_iv_rtop' and method 'onClick'");
    target.plan_iv_rtop = Utils.castView(view, R.id.plan_iv_rtop, "field 'plan_iv_rtop'", ImageView.class);
    viewRtop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.iv_xiuxi = Utils.findRequiredViewAsType(source, R.id.iv_xiuxi, "field 'iv_xiuxi'", ImageView.class);
    target.cir = Utils.findRequiredViewAsType(source, R.id.cir, "field 'cir'", CircularProgressView.class);
    target.daytime = Utils.findRequiredViewAsType(source, R.id.daytime, "field 'daytime'", TextView.class);
    // Only a click handler is bound for this id and for newplan_tv_more2, since the fragment has
    // no field for them; viewAdd and viewMore2 are the only references kept.
    view = Utils.findRequiredView(source, R.id.newplan_tv_add, "method 'onClick'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.newplan_tv_more2, "method 'onClick'");
    viewMore2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPlanViewFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other step, so a repeated call is rejected even if a later step
    // of this one fails.
    this.target = null;

    target.tv_title = null;
    target.tv_masg = null;
    target.studyRlv = null;
    target.courseRlv = null;
    target.planRlv = null;
    target.charaRlv = null;
    target.yesPlan = null;
    target.tv_studt = null;
    target.tv_recom = null;
    target.car_1 = null;
    target.car_2 = null;
    target.weekCalendar = null;
    target.tv_moreChara = null;
    target.tv_studyPlan = null;
    target.newplan_rela = null;
    target.weekbar = null;
    target.newplan_tvss1 = null;
    target.newplan_yiwanc = null;
    target.newplan_tv23 = null;
    target.newplan_rel_121 = null;
    target.plan_iv_ltop = null;
    target.plan_iv_rtop = null;
    target.iv_xiuxi = null;
    target.cir = null;
    target.daytime = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // fragment reachable.
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewMasg.setOnClickListener(null);
    viewMasg = null;
    viewMoreChara.setOnClickListener(null);
    viewMoreChara = null;
    viewStudyPlan.setOnClickListener(null);
    viewStudyPlan = null;
    viewRela.setOnClickListener(null);
    viewRela = null;
    viewTv23.setOnClickListener(null);
    viewTv23 = null;
    viewLtop.setOnClickListener(null);
    viewLtop = null;
    viewRtop.setOnClickListener(null);
    viewRtop = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewMore2.setOnClickListener(null);
    viewMore2 = null;
  }
}
