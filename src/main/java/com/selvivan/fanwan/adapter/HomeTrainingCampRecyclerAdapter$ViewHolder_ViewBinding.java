/*
 * Binds the six view fields of a training-camp row holder to the views in its inflated row, and
 * clears them again later. The constructor runs once per holder, when the holder's own constructor
 * calls ButterKnife.bind. unbind undoes the binding and may run only once.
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

public class HomeTrainingCampRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeTrainingCampRecyclerAdapter.ViewHolder target;

  @UiThread
  public HomeTrainingCampRecyclerAdapter$ViewHolder_ViewBinding(
      HomeTrainingCampRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id must be present in the row layout and hold a view of the named type. Otherwise the
    // lookup throws, and the field name passed here appears in its message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.audioWaveView = Utils.findRequiredViewAsType(source, R.id.audioview, "field 'audioWaveView'", AudioWaveView.class);
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTrainingCampRecyclerAdapter.ViewHolder target = this.target;
    // Reading target and setting it to null first makes a second unbind throw, rather than quietly
    // clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.layout = null;
    target.tvType = null;
    target.audioWaveView = null;
    target.bgImage = null;
  }
}
