/*
 * Finds the single speed label in a speed row's view and stores it in the holder, then clears it
 * on unbind. A second unbind throws.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class VideoSpeedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoSpeedAdapter.ViewHolder target;

  @UiThread
  public VideoSpeedAdapter$ViewHolder_ViewBinding(VideoSpeedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when the holder is created if the layout has no TextView with this id.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoSpeedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
