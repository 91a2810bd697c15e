/*
 * Binds the five view fields of the discovery-feed view holder to views looked up by id in its
 * item layout, and releases them through unbind. The constructor resolves each field by id and
 * type. Unbind clears its own target before nulling the fields, so a second call throws
 * IllegalStateException.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;

public class HomeFindAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeFindAdapter.ViewHolder target;

  @UiThread
  public HomeFindAdapter$ViewHolder_ViewBinding(HomeFindAdapter.ViewHolder target, View source) {
    this.target = target;

    // image is resolved as a plain ImageView while imgHead is resolved as a RoundedImageView,
    // matching the field types declared in the holder.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFindAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tvTitle = null;
    target.imgHead = null;
    target.tvName = null;
    target.layout = null;
  }
}
