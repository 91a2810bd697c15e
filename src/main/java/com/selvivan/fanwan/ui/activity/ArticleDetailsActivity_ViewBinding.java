/*
 * Binds the 29 view fields of ArticleDetailsActivity to their layout views by id and clears them
 * on unbind. The constructor assigns each field once from the given root. unbind reverses this
 * field by field, so every one of these fields is null afterwards.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.widget.CommentExpandableListView;

public class ArticleDetailsActivity_ViewBinding implements Unbinder {
    private ArticleDetailsActivity target;

    @UiThread
    public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target) {
        // Defaults the search root to the window's decor view, which requires the activity's
        // content view to be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target, View source) {
        // The target is kept so that unbind can clear the same instance's fields.
        this.target = target;

        // The first three lookups cover the ids img_back, img_right and tv_title. Every lookup
        // here throws, with the field name in its message, if the id is absent under source or the
        // view is not of the requested class.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
        target.tvWriteAnswer = Utils.findRequiredViewAsType(source, R.id.tv_write_answer, "field 'tvWriteAnswer'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.imgHeadComment = Utils.findRequiredViewAsType(source, R.id.img_head_comment, "field 'imgHeadComment'", ImageView.class);
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.imgName = Utils.findRequiredViewAsType(source, R.id.img_name, "field 'imgName'", ImageView.class);
        // The id webView is bound to mWebView. Field names and ids differ in several places, such
        // as comment_elv for expandableListView and scrollView for mSrollView, so the layout must
        // contain the id, not the field name.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
        target.imgAttention = Utils.findRequiredViewAsType(source, R.id.img_attention, "field 'imgAttention'", ImageView.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
        // Requested as CommentExpandableListView, so the view in the layout must be that class or
        // a subclass of it.
        target.expandableListView = Utils.findRequiredViewAsType(source, R.id.comment_elv, "field 'expandableListView'", CommentExpandableListView.class);
        target.tvCollectBottom = Utils.findRequiredViewAsType(source, R.id.tv_collect_bottom, "field 'tvCollectBottom'", TextView.class);
        target.tvCommentBottom = Utils.findRequiredViewAsType(source, R.id.tv_comment_bottom, "field 'tvCommentBottom'", TextView.class);
        target.tvPraiseBottom = Utils.findRequiredViewAsType(source, R.id.tv_praise_bottom, "field 'tvPraiseBottom'", TextView.class);
        target.layoutAttention = Utils.findRequiredViewAsType(source, R.id.layout_attention, "field 'layoutAttention'", LinearLayout.class);
        // These two bottom buttons are requested as ImageButton while the other images are
        // ImageView, so a plain ImageView under these ids fails the lookup.
        target.imgCollectBottom = Utils.findRequiredViewAsType(source, R.id.img_collect_bottom, "field 'imgCollectBottom'", ImageButton.class);
        target.imgPraiseBottom = Utils.findRequiredViewAsType(source, R.id.img_praise_bottom, "field 'imgPraiseBottom'", ImageButton.class);
        target.mSrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mSrollView'", NestedScrollView.class);
        target.imgAudit = Utils.findRequiredViewAsType(source, R.id.img_audit, "field 'imgAudit'", ImageView.class);
        target.tvTimeBottom = Utils.findRequiredViewAsType(source, R.id.tv_time_bottom, "field 'tvTimeBottom'", TextView.class);
        // The refreshLayout id must hold a SmartRefreshLayout, or a subclass of it.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // et is fetched as a TextView, so the field's declared type must be TextView or a
        // supertype for this assignment to compile.
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleDetailsActivity target = this.target;
        // A second call throws IllegalStateException; the target reference is dropped first, so
        // the binding no longer holds the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the same order they were bound, releasing every view reference the
        // activity held, including the WebView.
        target.imgBack = null;
        target.imgRight = null;
        target.tvTitle = null;
        target.tvAnswer = null;
        target.tvWriteAnswer = null;
        target.layout = null;
        target.tvComment = null;
        target.imgHeadComment = null;
        target.imgHead = null;
        target.tvContentTitle = null;
        target.tvName = null;
        target.imgName = null;
        target.mWebView = null;
        target.tvTime = null;
        target.tvAttention = null;
        target.imgAttention = null;
        target.tvCommentCount = null;
        target.expandableListView = null;
        target.tvCollectBottom = null;
        target.tvCommentBottom = null;
        target.tvPraiseBottom = null;
        target.layoutAttention = null;
        target.imgCollectBottom = null;
        target.imgPraiseBottom = null;
        target.mSrollView = null;
        target.imgAudit = null;
        target.tvTimeBottom = null;
        target.refreshLayout = null;
        target.et = null;
    }
}
