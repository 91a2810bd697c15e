package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selvivan.fanwan.R;

import g.b.i_2;
import g.b.w0;

import i.c.g_2;

public class MySetActivity_ViewBinding implements Unbinder {
  private MySetActivity target;

  @w0
  public MySetActivity_ViewBinding(MySetActivity target) {
    // With no view given, the window's decor view is the root, so every id must be inside the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @w0
  public MySetActivity_ViewBinding(MySetActivity target, View source) {
    this.target = target;

    target.imgBack = g_2.f(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = g_2.f(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutInformation = g_2.f(source, R.id.layout_personal_information, "field 'layoutInformation'", RelativeLayout.class);
    target.layoutReply = g_2.f(source, R.id.layout_reply, "field 'layoutReply'", RelativeLayout.class);
    target.layoutAite = g_2.f(source, R.id.layout_aite, "field 'layoutAite'", RelativeLayout.class);
    target.layoutGetPraise = g_2.f(source, R.id.layout_get_praise, "field 'layoutGetPraise'", RelativeLayout.class);
    target.layoutFeeback = g_2.f(source, R.id.layout_feedback, "field 'layoutFeeback'", RelativeLayout.class);
    target.layoutAbout = g_2.f(source, R.id.layout_about, "field 'layoutAbout'", RelativeLayout.class);
    target.sPush = g_2.f(source, R.id.switch_push, "field 'sPush'", Switch.class);
    target.sAttention = g_2.f(source, R.id.switch_attention, "field 'sAttention'", Switch.class);
    target.sFans = g_2.f(source, R.id.switch_fans, "field 'sFans'", Switch.class);
    target.sLike = g_2.f(source, R.id.switch_like, "field 'sLike'", Switch.class);
    target.sCollect = g_2.f(source, R.id.switch_collect, "field 'sCollect'", Switch.class);
    target.tvReply = g_2.f(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.tvAite = g_2.f(source, R.id.tv_aite, "field 'tvAite'", TextView.class);
    target.tvGetPraise = g_2.f(source, R.id.tv_get_praise, "field 'tvGetPraise'", TextView.class);
    target.tvLogOut = g_2.f(source, R.id.tv_log_out, "field 'tvLogOut'", TextView.class);
    target.layoutRealName = g_2.f(source, R.id.layout_real_name, "field 'layoutRealName'", RelativeLayout.class);
    target.tvAuthentication = g_2.f(source, R.id.tv_authentication, "field 'tvAuthentication'", TextView.class);
    target.layoutSafe = g_2.f(source, R.id.layout_safe, "field 'layoutSafe'", RelativeLayout.class);
    target.layoutTripartite = g_2.f(source, R.id.layout_tripartite, "field 'layoutTripartite'", RelativeLayout.class);
  }

  @Override
  @i_2
  public void unbind() {
    MySetActivity target = this.target;
    // A second unbind throws. target is cleared before the fields, so any later call sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference means this object no longer holds the views after unbind.
    target.imgBack = null;
    target.tvTitle = null;
    target.layoutInformation = null;
    target.layoutReply = null;
    target.layoutAite = null;
    target.layoutGetPraise = null;
    target.layoutFeeback = null;
    target.layoutAbout = null;
    target.sPush = null;
    target.sAttention = null;
    target.sFans = null;
    target.sLike = null;
    target.sCollect = null;
    target.tvReply = null;
    target.tvAite = null;
    target.tvGetPraise = null;
    target.tvLogOut = null;
    target.layoutRealName = null;
    target.tvAuthentication = null;
    target.layoutSafe = null;
    target.layoutTripartite = null;
  }
}
