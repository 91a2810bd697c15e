/*
 * Connects HomeFragment's public view fields to views in an inflated layout and later disconnects
 * them. The constructor looks up each id in the source view and assigns it, cast to the field's
 * type, to the matching field of the target fragment. unbind sets the same eighteen fields back to
 * null. Both lists must match HomeFragment's @BindView fields exactly, so a field added there
 * needs a lookup here and a null assignment in unbind.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.kevin.slidingtab.SlidingTabLayout;
import com.selvivan.fanwan.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted field text is used in that error message. A layout missing any
    // of these ids therefore fails at bind time and not at first use.
    target.banner = Utils.findRequiredViewAsType(source, R.id.home_baner, "field 'banner'", Banner.class);
    target.homeSerchText = Utils.findRequiredViewAsType(source, R.id.home_serch_text, "field 'homeSerchText'", TextView.class);
    target.homeSerchLl = Utils.findRequiredViewAsType(source, R.id.home_serch_Ll, "field 'homeSerchLl'", LinearLayout.class);
    target.tvEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvPromote = Utils.findRequiredViewAsType(source, R.id.tv_promote, "field 'tvPromote'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.tabLayouty = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'tabLayouty'", SlidingTabLayout.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'myViewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llLayoutTop = Utils.findRequiredViewAsType(source, R.id.ll_layout_top, "field 'llLayoutTop'", LinearLayout.class);
    target.slLayout = Utils.findRequiredViewAsType(source, R.id.sl_layout, "field 'slLayout'", RelativeLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    target.home_city_tv = Utils.findRequiredViewAsType(source, R.id.home_city_tv, "field 'home_city_tv'", TextView.class);
    target.dingWei = Utils.findRequiredViewAsType(source, R.id.dingwei_ll, "field 'dingWei'", LinearLayout.class);
    target.mHeaderLl = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'mHeaderLl'", LinearLayout.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws and does not pass silently, because the first call has already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the fragment's hold on these views. Code that touches them
    // after unbind sees null.
    target.banner = null;
    target.homeSerchText = null;
    target.homeSerchLl = null;
    target.tvEvaluation = null;
    target.tvJob = null;
    target.tvPromote = null;
    target.tvTopic = null;
    target.tabLayouty = null;
    target.myViewPager = null;
    target.toolbar = null;
    target.llLayoutTop = null;
    target.slLayout = null;
    target.layoutTop = null;
    target.home_city_tv = null;
    target.dingWei = null;
    target.mHeaderLl = null;
    target.app_bar = null;
    target.barTitle = null;
  }
}
