/*
 * Wires the seven view fields of a hot-recommendation row holder to views in the row layout, and
 * clears them on unbind. Each lookup is by id with a class check, and the binding holds its target
 * only until unbind.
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

public class HomeRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeRecommendAdapter.ViewHolder target;

  @UiThread
  public HomeRecommendAdapter$ViewHolder_ViewBinding(HomeRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or mismatched view class throws at this point with the field name in the
    // message, so the layout must keep every id looked up here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundedImageView.class);
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // recyclerView holds the row's nested tag list, which the adapter configures on each bind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind throw at the check above instead of
    // clearing the fields twice.
    this.target = null;

    target.tvTitle = null;
    target.layout = null;
    target.tvLevel = null;
    target.image = null;
    target.imgTop = null;
    target.tvCount = null;
    target.recyclerView = null;
  }
}
