/*
 * Binds the tvContent, layout and image fields of HomePostRecyclerAdapter.ViewHolder to views in a
 * row by id, and nulls them on unbind. The constructor requires each view to exist with the given
 * type. unbind clears target first, so a second call throws.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class HomePostRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomePostRecyclerAdapter.ViewHolder target;

  @UiThread
  public HomePostRecyclerAdapter$ViewHolder_ViewBinding(HomePostRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type makes this lookup throw, naming the field in the message.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePostRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.layout = null;
    target.image = null;
  }
}
