/*
 * Binds FeedbackActivity's eleven view fields from its layout and clears them again, as a
 * ButterKnife Unbinder. The two-argument constructor does the lookups under a root view, and the
 * one-argument form uses the activity's decor view as that root. unbind() nulls the same eleven
 * fields once and throws if called again.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind() sets it to null so that a second call is detected.
     */
    private FeedbackActivity target;

    /**
     * The content view must already be set, since the search starts at the window's decor view.
     */
    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity feedbackActivity) {
        this(feedbackActivity, feedbackActivity.getWindow().getDecorView());
    }

    /**
     * A missing id or a wrong view type makes ButterKnife throw IllegalStateException naming the
     * quoted field, so the screen cannot open with a field left unbound.
     */
    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity feedbackActivity, View view) {
        this.target = feedbackActivity;
        feedbackActivity.imgBack = Utils.findRequiredViewAsType(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        feedbackActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        feedbackActivity.layoutContactWay = Utils.findRequiredViewAsType(view, R.id.layout_contact_way, "field 'layoutContactWay'", RelativeLayout.class);
        feedbackActivity.layoutBottom = Utils.findRequiredViewAsType(view, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
        feedbackActivity.imgMore = Utils.findRequiredViewAsType(view, R.id.img_more, "field 'imgMore'", ImageView.class);
        feedbackActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        feedbackActivity.etContent = Utils.findRequiredViewAsType(view, R.id.et_content, "field 'etContent'", EditText.class);
        feedbackActivity.etQQ = Utils.findRequiredViewAsType(view, R.id.et_qq, "field 'etQQ'", EditText.class);
        feedbackActivity.etPhone = Utils.findRequiredViewAsType(view, R.id.et_phone, "field 'etPhone'", EditText.class);
        feedbackActivity.tvSubmit = Utils.findRequiredViewAsType(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        feedbackActivity.etMailbox = Utils.findRequiredViewAsType(view, R.id.et_mailbox, "field 'etMailbox'", EditText.class);
    }

    /**
     * Nulls each field the constructor filled. A field added to one list must be added to the
     * other.
     */
    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity feedbackActivity = this.target;
        // A null target means the bindings were already cleared, so a repeated call fails loudly.
        if (feedbackActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        feedbackActivity.imgBack = null;
        feedbackActivity.tvTitle = null;
        feedbackActivity.layoutContactWay = null;
        feedbackActivity.layoutBottom = null;
        feedbackActivity.imgMore = null;
        feedbackActivity.recyclerView = null;
        feedbackActivity.etContent = null;
        feedbackActivity.etQQ = null;
        feedbackActivity.etPhone = null;
        feedbackActivity.tvSubmit = null;
        feedbackActivity.etMailbox = null;
    }
}
