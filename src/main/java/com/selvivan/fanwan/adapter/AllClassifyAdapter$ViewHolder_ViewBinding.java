/*
 * Binds AllClassifyAdapter.ViewHolder's group title, outer layout and nested RecyclerView to views
 * found by id, and nulls them on unbind. A missing view or one of the wrong type makes
 * findRequiredViewAsType throw, and its message names the field.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class AllClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllClassifyAdapter.ViewHolder target;

  @UiThread
  public AllClassifyAdapter$ViewHolder_ViewBinding(AllClassifyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllClassifyAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.layout = null;
    target.recyclerView = null;
  }
}
