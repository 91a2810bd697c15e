/*
 * Fills the @BindView fields of MySetActivity with views found by id, and empties them again on
 * unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any given view tree, so the layout must already be set before either
 * runs. Each field here matches one @BindView in MySetActivity, so a binding added or removed
 * there needs the same change in the constructor and in unbind.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class MySetActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MySetActivity target;

  /**
   * Searches the whole window, so every bound id must be in the layout returned by getLayoutId.
   */
  @UiThread
  public MySetActivity_ViewBinding(MySetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws with the field name if the id is missing from source or the view has
   * another class, so a layout that drops a view fails here rather than later through a null
   * field.
   */
  @UiThread
  public MySetActivity_ViewBinding(MySetActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutInformation = Utils.findRequiredViewAsType(source, R.id.layout_personal_information, "field 'layoutInformation'", RelativeLayout.class);
    target.layoutReply = Utils.findRequiredViewAsType(source, R.id.layout_reply, "field 'layoutReply'", RelativeLayout.class);
    target.layoutAite = Utils.findRequiredViewAsType(source, R.id.layout_aite, "field 'layoutAite'", RelativeLayout.class);
    target.layoutGetPraise = Utils.findRequiredViewAsType(source, R.id.layout_get_praise, "field 'layoutGetPraise'", RelativeLayout.class);
    target.layoutFeeback = Utils.findRequiredViewAsType(source, R.id.layout_feedback, "field 'layoutFeeback'", RelativeLayout.class);
    target.layoutAbout = Utils.findRequiredViewAsType(source, R.id.layout_about, "field 'layoutAbout'", RelativeLayout.class);
    target.sPush = Utils.findRequiredViewAsType(source, R.id.switch_push, "field 'sPush'", Switch.class);
    target.sAttention = Utils.findRequiredViewAsType(source, R.id.switch_attention, "field 'sAttention'", Switch.class);
    target.sFans = Utils.findRequiredViewAsType(source, R.id.switch_fans, "field 'sFans'", Switch.class);
    target.sLike = Utils.findRequiredViewAsType(source, R.id.switch_like, "field 'sLike'", Switch.class);
    target.sCollect = Utils.findRequiredViewAsType(source, R.id.switch_collect, "field 'sCollect'", Switch.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.tvAite = Utils.findRequiredViewAsType(source, R.id.tv_aite, "field 'tvAite'", TextView.class);
    target.tvGetPraise = Utils.findRequiredViewAsType(source, R.id.tv_get_praise, "field 'tvGetPraise'", TextView.class);
    target.tvLogOut = Utils.findRequiredViewAsType(source, R.id.tv_log_out, "field 'tvLogOut'", TextView.class);
    target.layoutRealName = Utils.findRequiredViewAsType(source, R.id.layout_real_name, "field 'layoutRealName'", RelativeLayout.class);
    target.tvAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication, "field 'tvAuthentication'", TextView.class);
    target.layoutSafe = Utils.findRequiredViewAsType(source, R.id.layout_safe, "field 'layoutSafe'", RelativeLayout.class);
    target.layoutTripartite = Utils.findRequiredViewAsType(source, R.id.layout_tripartite, "field 'layoutTripartite'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
