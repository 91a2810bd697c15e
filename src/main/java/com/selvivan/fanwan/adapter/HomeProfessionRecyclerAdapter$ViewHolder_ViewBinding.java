package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;

import g.b.i_2;
import g.b.w0;

import i.c.g_2;

/**
 * Assigns the four ViewHolder views by id when built, and sets them to null in unbind.
 */
public class HomeProfessionRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeProfessionRecyclerAdapter.ViewHolder target;

  @w0
  public HomeProfessionRecyclerAdapter$ViewHolder_ViewBinding(
      HomeProfessionRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = g_2.f(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = g_2.f(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.image = g_2.f(source, R.id.image, "field 'image'", RoundedImageView.class);
    target.layout = g_2.f(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    // Setting target to null first makes a repeated unbind throw instead of clearing the fields
    // again.
    HomeProfessionRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.image = null;
    target.layout = null;
  }
}
