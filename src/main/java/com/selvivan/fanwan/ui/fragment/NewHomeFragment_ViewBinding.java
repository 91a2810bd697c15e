/*
 * Connects each view field of NewHomeFragment to its view in an inflated layout, and later clears
 * them. The constructor finds every field by resource id under the source view; most are checked
 * against a class, while two are taken as plain views. A missing id or a wrong class makes
 * construction throw. unbind nulls the same fields and refuses to run twice. The fragment may use
 * these fields only between the two calls.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.to.aboomy.banner.Banner;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.widget.AutoHeightViewPager;
import com.selvivan.fanwan.widget.ScrollInterceptScrollView;

public class NewHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Its null value is how a second unbind is
   * detected.
   */
  private NewHomeFragment target;

  /**
   * The description string on each lookup ends up in the exception message. A layout change that
   * drops any of these ids therefore fails here, naming the field, instead of failing later as a
   * null field.
   */
  @UiThread
  public NewHomeFragment_ViewBinding(NewHomeFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.bannerCenter = Utils.findRequiredViewAsType(source, R.id.banner_center, "field 'bannerCenter'", Banner.class);
    target.imgBuoy = Utils.findRequiredViewAsType(source, R.id.img_buoy, "field 'imgBuoy'", ImageView.class);
    // The field name and the layout id differ here (mRefreshLayout versus smartLayout). Renaming
    // either side means updating this lookup by hand.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.layoutNoNetwork = Utils.findRequiredViewAsType(source, R.id.layout_no_network, "field 'layoutNoNetwork'", LinearLayout.class);
    target.tvRetry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tvRetry'", TextView.class);
    target.layoutTopSearch = Utils.findRequiredViewAsType(source, R.id.layout_top_search, "field 'layoutTopSearch'", LinearLayout.class);
    target.layoutTodayRecipe = Utils.findRequiredViewAsType(source, R.id.layout_today_recipe, "field 'layoutTodayRecipe'", LinearLayout.class);
    target.rvTodayRecipe = Utils.findRequiredViewAsType(source, R.id.rv_today_recipe, "field 'rvTodayRecipe'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollInterceptScrollView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", AutoHeightViewPager.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    target.tvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'tvFind'", TextView.class);
    // view1 and view2 are looked up without a type, so any view class under these ids is accepted.
    // Only a missing id makes these two lookups fail.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
    target.layoutNavigation = Utils.findRequiredViewAsType(source, R.id.layout_navigation, "field 'layoutNavigation'", LinearLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.layoutCard = Utils.findRequiredViewAsType(source, R.id.layout_card, "field 'layoutCard'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvIntake = Utils.findRequiredViewAsType(source, R.id.tv_intake, "field 'tvIntake'", TextView.class);
    target.tvDBZ = Utils.findRequiredViewAsType(source, R.id.tv_dbz, "field 'tvDBZ'", TextView.class);
    target.tvTS = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tvTS'", TextView.class);
    target.tvZF = Utils.findRequiredViewAsType(source, R.id.tv_zf, "field 'tvZF'", TextView.class);
    target.tvDescBottom = Utils.findRequiredViewAsType(source, R.id.tv_desc_bottom, "field 'tvDescBottom'", TextView.class);
    target.imgCard = Utils.findRequiredViewAsType(source, R.id.img_card, "field 'imgCard'", ImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is nulled first. A repeated call then finds null
    // and throws instead of running twice.
    NewHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, in the same order. When adding a binding above, add
    // its matching null here, or the fragment keeps a reference to a discarded view.
    target.banner = null;
    target.bannerCenter = null;
    target.imgBuoy = null;
    target.mRefreshLayout = null;
    target.layoutNoNetwork = null;
    target.tvRetry = null;
    target.layoutTopSearch = null;
    target.layoutTodayRecipe = null;
    target.rvTodayRecipe = null;
    target.scrollView = null;
    target.tvChange = null;
    target.viewPager = null;
    target.tvRecommend = null;
    target.tvFind = null;
    target.view1 = null;
    target.view2 = null;
    target.layoutTop = null;
    target.layoutNavigation = null;
    target.llLayout = null;
    target.rlLayout = null;
    target.layoutCard = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvIntake = null;
    target.tvDBZ = null;
    target.tvTS = null;
    target.tvZF = null;
    target.tvDescBottom = null;
    target.imgCard = null;
    target.tvMore = null;
  }
}
