/*
 * Connects the seven view fields of the all-recipes view holder to views found by id in its item
 * layout, and releases them again on unbind. The constructor looks up each field by id and
 * expected type. Unbind takes the holder, clears the stored target first so that a repeated call
 * reaches the IllegalStateException, and then nulls every field.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;

public class HomeAllRecipeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeAllRecipeAdapter.ViewHolder target;

  @UiThread
  public HomeAllRecipeAdapter$ViewHolder_ViewBinding(HomeAllRecipeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must find a view of the stated class under its id; otherwise it fails with the
    // quoted field name in the error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundedImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'imgCollect'", ImageView.class);
    target.tvTimeImg = Utils.findRequiredViewAsType(source, R.id.tv_time_img, "field 'tvTimeImg'", TextView.class);
    // rvTag is the nested tag list that the adapter gives its own layout manager and adapter on
    // each bind.
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAllRecipeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.image = null;
    target.layout = null;
    target.tvTime = null;
    target.imgCollect = null;
    target.tvTimeImg = null;
    target.rvTag = null;
  }
}
