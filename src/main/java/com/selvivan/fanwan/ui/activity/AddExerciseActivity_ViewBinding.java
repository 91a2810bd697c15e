/*
 * Fills AddExerciseActivity's view fields by resource id and clears them again. The one-argument
 * constructor passes the activity's decor view as the search root; the two-argument one looks up
 * each id inside source, and findRequiredViewAsType fails if a view is missing or of the wrong
 * type. unbind nulls every field and the target reference, so a second call throws
 * IllegalStateException.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.widget.ScrollInterceptScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

/**
 * Implements butterknife's Unbinder so the owner can release the view references this class sets.
 */
public class AddExerciseActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; becoming null is what marks the binding as cleared.
   */
  private AddExerciseActivity target;

  @UiThread
  public AddExerciseActivity_ViewBinding(AddExerciseActivity target) {
    // Searches the whole window, so a view anywhere in the activity layout is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddExerciseActivity_ViewBinding(AddExerciseActivity target, View source) {
    this.target = target;

    // Each lookup names its field in the failure message, so a bad id points straight at the field
    // that needed it.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.layoutAdd = Utils.findRequiredViewAsType(source, R.id.layout_add, "field 'layoutAdd'", LinearLayout.class);
    target.rvAddList = Utils.findRequiredViewAsType(source, R.id.rv_add_list, "field 'rvAddList'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.imgCancel = Utils.findRequiredViewAsType(source, R.id.img_search_cancel, "field 'imgCancel'", ImageView.class);
    target.layoutSearchContent = Utils.findRequiredViewAsType(source, R.id.layout_search_content, "field 'layoutSearchContent'", RelativeLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollInterceptScrollView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.layoutNavigation = Utils.findRequiredViewAsType(source, R.id.layout_navigation, "field 'layoutNavigation'", RelativeLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddExerciseActivity target = this.target;
    // Rejects a second unbind instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references keeps the activity from holding views after the owner unbinds.
    target.imgBack = null;
    target.imgRight = null;
    target.tvTitle = null;
    target.rvList = null;
    target.layoutAdd = null;
    target.rvAddList = null;
    target.tvSubmit = null;
    target.etSearch = null;
    target.rvSearch = null;
    target.imgCancel = null;
    target.layoutSearchContent = null;
    target.layoutEmpty = null;
    target.tvCustom = null;
    target.scrollView = null;
    target.rlLayout = null;
    target.layoutNavigation = null;
    target.tvAll = null;
  }
}
