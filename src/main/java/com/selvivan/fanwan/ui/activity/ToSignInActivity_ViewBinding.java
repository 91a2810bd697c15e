/*
 * Connects ToSignInActivity's seven view fields to their layout views by id and clears them on
 * unbind. The one-argument constructor searches the activity window's decor view, so the layout
 * must be set before binding. Every lookup is required, so a missing id or a wrong view type
 * throws. unbind then sets each field to null, so the activity no longer holds the views.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class ToSignInActivity_ViewBinding implements Unbinder {
  private ToSignInActivity target;

  @UiThread
  public ToSignInActivity_ViewBinding(ToSignInActivity target) {
    // Delegates to the two-argument constructor, using the whole window content as the search root
    // for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToSignInActivity_ViewBinding(ToSignInActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvRecipe = Utils.findRequiredViewAsType(source, R.id.rv_recipe, "field 'rvRecipe'", RecyclerView.class);
    target.rvDietWay = Utils.findRequiredViewAsType(source, R.id.rv_diet_way, "field 'rvDietWay'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToSignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the null check above instead
    // of silently nulling the fields again.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rvRecipe = null;
    target.rvDietWay = null;
    target.tvSubmit = null;
    target.tvName = null;
    target.tvWeight = null;
  }
}
