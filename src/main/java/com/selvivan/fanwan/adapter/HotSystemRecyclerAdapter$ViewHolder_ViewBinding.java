/*
 * Attaches tvTitle and layout of a HotSystemRecyclerAdapter.ViewHolder to their views in the row
 * and detaches them. Each lookup throws, naming the quoted field, if the id is missing or the view
 * has another type. unbind nulls both fields and throws on a second call, because target is
 * cleared first.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class HotSystemRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotSystemRecyclerAdapter.ViewHolder target;

  @UiThread
  public HotSystemRecyclerAdapter$ViewHolder_ViewBinding(HotSystemRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSystemRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.layout = null;
  }
}
