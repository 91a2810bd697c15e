/*
 * Binds the views of MessageFragment's layout into its fields and later clears them again. The
 * constructor looks up eleven ids in the given root view and assigns each to the matching field on
 * the target. unbind nulls the same fields and drops the target reference, so each binding can be
 * unbound only once.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.selvivan.fanwan.R;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the given view type, otherwise the
    // library throws with the quoted field text in its message, so a layout that loses one of
    // these ids fails here instead of later through a null field.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlNotice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    target.rlInteraction = Utils.findRequiredViewAsType(source, R.id.rl_interaction, "field 'rlInteraction'", RelativeLayout.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.tvInteractionContent = Utils.findRequiredViewAsType(source, R.id.tv_interaction_content, "field 'tvInteractionContent'", TextView.class);
    target.conversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'conversationLayout'", ConversationLayout.class);
    target.tvNoticeCount = Utils.findRequiredViewAsType(source, R.id.tv_notice_count, "field 'tvNoticeCount'", TextView.class);
    target.tvInteractionCount = Utils.findRequiredViewAsType(source, R.id.tv_interaction_count, "field 'tvInteractionCount'", TextView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvInteractionTitle = Utils.findRequiredViewAsType(source, R.id.tv_interaction_title, "field 'tvInteractionTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view hierarchy without keeping the
    // old views reachable through these references.
    target.imgBack = null;
    target.tvTitle = null;
    target.rlNotice = null;
    target.rlInteraction = null;
    target.tvNoticeContent = null;
    target.tvInteractionContent = null;
    target.conversationLayout = null;
    target.tvNoticeCount = null;
    target.tvInteractionCount = null;
    target.tvNoticeTitle = null;
    target.tvInteractionTitle = null;
  }
}
