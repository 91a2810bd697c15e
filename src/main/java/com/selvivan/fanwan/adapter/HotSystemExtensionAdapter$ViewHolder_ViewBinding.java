/*
 * Binds and releases the four view fields of a HotSystemExtensionAdapter.ViewHolder. The
 * constructor finds each id in the row view and casts it to the field's type, throwing with the
 * quoted field name when an id is missing or of another type. unbind nulls the fields and throws
 * if run twice.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;

public class HotSystemExtensionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotSystemExtensionAdapter.ViewHolder target;

  @UiThread
  public HotSystemExtensionAdapter$ViewHolder_ViewBinding(HotSystemExtensionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundedImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSystemExtensionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind fail above.
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.image = null;
    target.layout = null;
  }
}
