/*
 * Binds the text, layout and image fields of a vajra row holder to the row view passed in when the
 * holder is built, and clears them on unbind.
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

import com.selvivan.fanwan.R;

public class HomeVajraAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeVajraAdapter.ViewHolder target;

  @UiThread
  public HomeVajraAdapter$ViewHolder_ViewBinding(HomeVajraAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the row and hold a view of the named type, or the lookup throws with
    // the field name in its message.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVajraAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.layout = null;
    target.image = null;
  }
}
