/*
 * ButterKnife binding for SelectionAdapter.ViewHolder. The constructor fills the holder's six view
 * fields from the row view by id, and unbind sets them back to null. Binding happens when the
 * holder calls ButterKnife.bind. unbind can run once, after which this object no longer refers to
 * the holder.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;

public class SelectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectionAdapter.ViewHolder target;

  @UiThread
  public SelectionAdapter$ViewHolder_ViewBinding(SelectionAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if no view has that id or the
    // view is of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundedImageView.class);
    target.imgOfficial = Utils.findRequiredViewAsType(source, R.id.img_official, "field 'imgOfficial'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionAdapter.ViewHolder target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here means the binding no longer holds the holder after unbind.
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvPost = null;
    target.layout = null;
    target.image = null;
    target.imgOfficial = null;
  }
}
