/*
 * Binds the sign-in screen's views into the activity's public fields and clears them again. The
 * one-argument constructor looks the views up in the window's decor view, so it works only after
 * the activity's layout has been set. unbind must come after construction and may run only once.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.selvivan.fanwan.R;

public class UserSignInActivity_ViewBinding implements Unbinder {
  private UserSignInActivity target;

  @UiThread
  public UserSignInActivity_ViewBinding(UserSignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSignInActivity_ViewBinding(UserSignInActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the layout or the view has
    // another type, so a layout that drops one of these ids fails at bind time rather than later.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvSignCount = Utils.findRequiredViewAsType(source, R.id.tv_sign_count, "field 'tvSignCount'", TextView.class);
    target.tvSignIn = Utils.findRequiredViewAsType(source, R.id.tv_sign_in, "field 'tvSignIn'", TextView.class);
    target.switchSignIn = Utils.findRequiredViewAsType(source, R.id.switch_sign_in, "field 'switchSignIn'", Switch.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imgInviteFriends = Utils.findRequiredViewAsType(source, R.id.img_invite_friends, "field 'imgInviteFriends'", ImageView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.layoutRule = Utils.findRequiredViewAsType(source, R.id.layout_rule, "field 'layoutRule'", ShadowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSignInActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again;
    // nulling the fields stops the activity holding on to the old views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvScore = null;
    target.tvSignCount = null;
    target.tvSignIn = null;
    target.switchSignIn = null;
    target.recyclerView = null;
    target.tvText = null;
    target.tvContent = null;
    target.imgInviteFriends = null;
    target.image = null;
    target.layoutRule = null;
  }
}
