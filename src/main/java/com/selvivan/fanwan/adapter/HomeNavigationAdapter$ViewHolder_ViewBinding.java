/*
 * Binds the three view fields of a navigation row's ViewHolder to views inside the row layout, and
 * clears them again. The constructor looks up each id in the source view and stores the result in
 * the holder. unbind nulls those same fields and can succeed only once per binding.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class HomeNavigationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeNavigationAdapter.ViewHolder target;

  @UiThread
  public HomeNavigationAdapter$ViewHolder_ViewBinding(HomeNavigationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another class, so the layout must keep all three ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNavigationAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.layout = null;
    target.view1 = null;
  }
}
