/*
 * Binds FramerCentreActivity's view fields for ButterKnife and clears them again. The constructor
 * finds each view by id under a root view, checks its type, and stores it in the activity's public
 * field. unbind then sets every field back to null and can run only once.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class FramerCentreActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null to mark them cleared.
   */
  private FramerCentreActivity target;

  @UiThread
  public FramerCentreActivity_ViewBinding(FramerCentreActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FramerCentreActivity_ViewBinding(FramerCentreActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // field text appears in that error. Fields are assigned in this order, so a failure leaves the
    // earlier ones already set.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rgTop = Utils.findRequiredViewAsType(source, R.id.rg_top, "field 'rgTop'", RadioGroup.class);
    target.rbTop1 = Utils.findRequiredViewAsType(source, R.id.rb_top_1, "field 'rbTop1'", RadioButton.class);
    target.rbTop2 = Utils.findRequiredViewAsType(source, R.id.rb_top_2, "field 'rbTop2'", RadioButton.class);
    target.rbTop3 = Utils.findRequiredViewAsType(source, R.id.rb_top_3, "field 'rbTop3'", RadioButton.class);
    target.rbTop4 = Utils.findRequiredViewAsType(source, R.id.rb_top_4, "field 'rbTop4'", RadioButton.class);
    target.rgBottom = Utils.findRequiredViewAsType(source, R.id.rg_bottom, "field 'rgBottom'", RadioGroup.class);
    target.rbBot1 = Utils.findRequiredViewAsType(source, R.id.rb_bot_1, "field 'rbBot1'", RadioButton.class);
    target.rbBot2 = Utils.findRequiredViewAsType(source, R.id.rb_bot_2, "field 'rbBot2'", RadioButton.class);
    target.rbBot3 = Utils.findRequiredViewAsType(source, R.id.rb_bot_3, "field 'rbBot3'", RadioButton.class);
    target.tvBrowseNum = Utils.findRequiredViewAsType(source, R.id.tv_browse_num, "field 'tvBrowseNum'", TextView.class);
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvKol = Utils.findRequiredViewAsType(source, R.id.tv_kol, "field 'tvKol'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvArticle = Utils.findRequiredViewAsType(source, R.id.tv_article, "field 'tvArticle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FramerCentreActivity target = this.target;
    // A second call to unbind finds target null and throws instead of clearing anything twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so the binding no longer refers to the activity, and the activity
    // no longer holds the views once the nulling below completes.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.rgTop = null;
    target.rbTop1 = null;
    target.rbTop2 = null;
    target.rbTop3 = null;
    target.rbTop4 = null;
    target.rgBottom = null;
    target.rbBot1 = null;
    target.rbBot2 = null;
    target.rbBot3 = null;
    target.tvBrowseNum = null;
    target.tvPraiseNum = null;
    target.tvCommentNum = null;
    target.tvFansNum = null;
    target.tvKol = null;
    target.tvStar = null;
    target.tvVideo = null;
    target.tvArticle = null;
  }
}
