/*
 * Butter Knife binding for the filter screen: the constructor finds each of fifteen views by id
 * and assigns it to the matching public field of the activity, and unbind sets all of them back to
 * null. The one-argument constructor searches the activity's decor view; the two-argument one
 * searches any given root view.
 */
package com.selvivan.fanwan.ui.activity;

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
import com.selvivan.fanwan.R;

public class FiltrateActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind; the stored reference also marks whether the binding is
   * still active.
   */
  private FiltrateActivity target;

  @UiThread
  public FiltrateActivity_ViewBinding(FiltrateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FiltrateActivity_ViewBinding(FiltrateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the quoted field name goes into that error message; when construction succeeds,
    // every bound field is non-null.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutNewest = Utils.findRequiredViewAsType(source, R.id.layout_newest, "field 'layoutNewest'", LinearLayout.class);
    target.layoutDuration = Utils.findRequiredViewAsType(source, R.id.layout_duration, "field 'layoutDuration'", LinearLayout.class);
    target.layoutDifficulty = Utils.findRequiredViewAsType(source, R.id.layout_difficulty, "field 'layoutDifficulty'", LinearLayout.class);
    target.imgNewest = Utils.findRequiredViewAsType(source, R.id.img_newest, "field 'imgNewest'", ImageView.class);
    target.imgDuration = Utils.findRequiredViewAsType(source, R.id.img_duration, "field 'imgDuration'", ImageView.class);
    target.imgDifficulty = Utils.findRequiredViewAsType(source, R.id.img_difficulty, "field 'imgDifficulty'", ImageView.class);
    target.tvNewest = Utils.findRequiredViewAsType(source, R.id.tv_newest, "field 'tvNewest'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvDifficulty = Utils.findRequiredViewAsType(source, R.id.tv_difficulty, "field 'tvDifficulty'", TextView.class);
    target.layoutCondition = Utils.findRequiredViewAsType(source, R.id.layout_condition, "field 'layoutCondition'", RelativeLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FiltrateActivity target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views; any later use of them in
    // the activity would find null.
    target.imgBack = null;
    target.tvTitle = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.layoutNewest = null;
    target.layoutDuration = null;
    target.layoutDifficulty = null;
    target.imgNewest = null;
    target.imgDuration = null;
    target.imgDifficulty = null;
    target.tvNewest = null;
    target.tvDuration = null;
    target.tvDifficulty = null;
    target.layoutCondition = null;
    target.layoutEmpty = null;
  }
}
