/*
 * Connects the nine view fields of a recommendation row holder to views in the row layout, and
 * releases them. The constructor resolves each id against the source view with a class check.
 * unbind clears the same fields and refuses to run twice.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;

public class HomeNewRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeNewRecommendAdapter.ViewHolder target;

  @UiThread
  public HomeNewRecommendAdapter$ViewHolder_ViewBinding(HomeNewRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, with the field name in the message, if the id is missing or the view is
    // not of the requested class. A layout change that drops any of these ids therefore fails at
    // holder creation.
    target.tvHeat = Utils.findRequiredViewAsType(source, R.id.tv_heat, "field 'tvHeat'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundedImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.tvDBZ = Utils.findRequiredViewAsType(source, R.id.tv_dbz, "field 'tvDBZ'", TextView.class);
    target.tvZF = Utils.findRequiredViewAsType(source, R.id.tv_zf, "field 'tvZF'", TextView.class);
    target.tvTS = Utils.findRequiredViewAsType(source, R.id.tv_ts, "field 'tvTS'", TextView.class);
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'imgCollect'", ImageView.class);
    // rvTag is a nested RecyclerView that the adapter fills with the row's tag list on each bind.
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewRecommendAdapter.ViewHolder target = this.target;
    // Because target is nulled on the first call, a repeated unbind stops here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeat = null;
    target.tvName = null;
    target.image = null;
    target.layout = null;
    target.tvDBZ = null;
    target.tvZF = null;
    target.tvTS = null;
    target.imgCollect = null;
    target.rvTag = null;
  }
}
