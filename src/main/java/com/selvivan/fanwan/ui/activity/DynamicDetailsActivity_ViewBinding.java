/*
 * Fills 22 view fields of DynamicDetailsActivity from a root view by id, and unbind sets the same
 * fields back to null. The one-argument constructor takes the window's decor view as that root, so
 * it has to run after the content view is set. Each lookup throws at once if the id is absent or
 * the view is not of the requested class, so a layout change shows up when the activity binds
 * rather than later.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.widget.CommentExpandableListView;

public class DynamicDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it so the activity is not kept reachable from this binder.
   */
  private DynamicDetailsActivity target;

  @UiThread
  public DynamicDetailsActivity_ViewBinding(DynamicDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailsActivity_ViewBinding(DynamicDetailsActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // The field is spelled tvmTitle but is bound to R.id.tv_title.
    target.tvmTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvmTitle'", TextView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgName = Utils.findRequiredViewAsType(source, R.id.img_name, "field 'imgName'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.imgAttention = Utils.findRequiredViewAsType(source, R.id.img_attention, "field 'imgAttention'", ImageView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    // R.id.comment_elv is looked up as the custom CommentExpandableListView, so the layout must
    // use that class.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.comment_elv, "field 'expandableListView'", CommentExpandableListView.class);
    target.tvCommentBottom = Utils.findRequiredViewAsType(source, R.id.tv_comment_bottom, "field 'tvCommentBottom'", TextView.class);
    target.tvPraiseBottom = Utils.findRequiredViewAsType(source, R.id.tv_praise_bottom, "field 'tvPraiseBottom'", TextView.class);
    target.layoutAttention = Utils.findRequiredViewAsType(source, R.id.layout_attention, "field 'layoutAttention'", LinearLayout.class);
    target.imgAudit = Utils.findRequiredViewAsType(source, R.id.img_audit, "field 'imgAudit'", ImageView.class);
    // R.id.img_praise_bottom is requested as an ImageButton, unlike the other images, which are
    // requested as ImageView.
    target.imgPraiseBottom = Utils.findRequiredViewAsType(source, R.id.img_praise_bottom, "field 'imgPraiseBottom'", ImageButton.class);
    target.imageOne = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'imageOne'", ImageView.class);
    // R.id.refreshLayout must be a SmartRefreshLayout from the scwang library.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutNoNetwork = Utils.findRequiredViewAsType(source, R.id.layout_no_network, "field 'layoutNoNetwork'", LinearLayout.class);
    target.tvRetry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tvRetry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailsActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, in the same order.
    target.imgBack = null;
    target.tvmTitle = null;
    target.imgRight = null;
    target.imgHead = null;
    target.tvName = null;
    target.imgName = null;
    target.tvContent = null;
    target.recyclerView = null;
    target.tvTime = null;
    target.tvAttention = null;
    target.imgAttention = null;
    target.tvCommentCount = null;
    target.expandableListView = null;
    target.tvCommentBottom = null;
    target.tvPraiseBottom = null;
    target.layoutAttention = null;
    target.imgAudit = null;
    target.imgPraiseBottom = null;
    target.imageOne = null;
    target.refreshLayout = null;
    target.layoutNoNetwork = null;
    target.tvRetry = null;
  }
}
