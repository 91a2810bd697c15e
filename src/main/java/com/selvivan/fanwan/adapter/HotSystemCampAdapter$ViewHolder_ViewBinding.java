/*
 * Fills the view fields of a HotSystemCampAdapter.ViewHolder from its row view and later clears
 * them. The constructor looks up each of the seven ids in the row and casts the found view to the
 * field's type. unbind nulls the same seven fields and works only once per binding.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.widget.AudioWaveView;

public class HotSystemCampAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotSystemCampAdapter.ViewHolder target;

  @UiThread
  public HotSystemCampAdapter$ViewHolder_ViewBinding(HotSystemCampAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field in the message, if the id is missing from the
    // row or holds another view type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.audioWaveView = Utils.findRequiredViewAsType(source, R.id.audioview, "field 'audioWaveView'", AudioWaveView.class);
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSystemCampAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeat unbind fail at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.layout = null;
    target.tvPost = null;
    target.tvLevel = null;
    target.audioWaveView = null;
    target.bgImage = null;
  }
}
