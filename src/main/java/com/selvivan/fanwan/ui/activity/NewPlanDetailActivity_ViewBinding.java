/*
 * Binds NewPlanDetailActivity's eighteen view fields to views in its layout and clears them again.
 * The one-argument constructor searches under the activity window's decor view. The two-argument
 * constructor takes any root view and fills each field from its id, requiring the view to exist
 * with the stated type. unbind nulls the same fields and can be called once; a second call throws
 * IllegalStateException. Field and view types here must match the activity's declarations.
 * Otherwise the lookup fails when the activity is bound, before any of its own code uses the
 * views.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class NewPlanDetailActivity_ViewBinding implements Unbinder {
  private NewPlanDetailActivity target;

  @UiThread
  public NewPlanDetailActivity_ViewBinding(NewPlanDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPlanDetailActivity_ViewBinding(NewPlanDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing from the layout or the view is not the stated
    // class, and the message names the field.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvFit = Utils.findRequiredViewAsType(source, R.id.tv_fit, "field 'tvFit'", TextView.class);
    target.tvNoFit = Utils.findRequiredViewAsType(source, R.id.tv_no_fit, "field 'tvNoFit'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", RelativeLayout.class);
    target.layoutIntroduce = Utils.findRequiredViewAsType(source, R.id.layout_introduce, "field 'layoutIntroduce'", LinearLayout.class);
    target.layoutFit = Utils.findRequiredViewAsType(source, R.id.layout_fit, "field 'layoutFit'", LinearLayout.class);
    target.layoutNoFit = Utils.findRequiredViewAsType(source, R.id.layout_no_fit, "field 'layoutNoFit'", LinearLayout.class);
    // The layout_top view is assigned to the field named layout, the top bar that updateTitleAlpha
    // fades.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout'", RelativeLayout.class);
    target.imgBackTop = Utils.findRequiredViewAsType(source, R.id.img_back_top, "field 'imgBackTop'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPlanDetailActivity target = this.target;
    // Clearing target on the first unbind is what makes a second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field back to null drops the activity's references to its views once the
    // bindings are released.
    target.imgBack = null;
    target.tvDay = null;
    target.tvCount = null;
    target.tvIntroduce = null;
    target.tvFit = null;
    target.tvNoFit = null;
    target.recyclerView = null;
    target.tvOpen = null;
    target.imgBg = null;
    target.tvTitle = null;
    target.tvText = null;
    target.layoutBottom = null;
    target.layoutIntroduce = null;
    target.layoutFit = null;
    target.layoutNoFit = null;
    target.layout = null;
    target.imgBackTop = null;
    target.scrollView = null;
  }
}
