/*
 * Binds AllClassifySecondAdapter.ViewHolder's content text, clickable layout and image to views
 * found by id, and nulls them on unbind. Missing views or wrong types make findRequiredViewAsType
 * throw, and its message names the field.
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

import com.selvivan.fanwan.R;

public class AllClassifySecondAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllClassifySecondAdapter.ViewHolder target;

  @UiThread
  public AllClassifySecondAdapter$ViewHolder_ViewBinding(AllClassifySecondAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllClassifySecondAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.layout = null;
    target.image = null;
  }
}
