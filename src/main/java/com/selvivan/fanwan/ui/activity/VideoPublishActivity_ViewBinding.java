/*
 * Binds the views of the video publish screen to fields of VideoPublishActivity and clears them
 * again. The constructor looks up each view by id under a root view and assigns it to the matching
 * public field of the activity, and unbind later sets every one of those fields back to null.
 * Binding must happen after the activity's layout is in place, and unbind may be called only once.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.widget.ait.AitEditText;

public class VideoPublishActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It stays set until unbind, and null afterwards marks the bindings
     * as already cleared.
     */
    private VideoPublishActivity target;

    /**
     * Uses the window's decor view as the root, so each id is searched for across the whole window
     * content.
     */
    @UiThread
    public VideoPublishActivity_ViewBinding(VideoPublishActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoPublishActivity_ViewBinding(VideoPublishActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws an exception when the id is absent or the view
        // is not of the given class. The quoted field name is used only in that error message.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'",
                ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'",
                AitEditText.class);
        target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'",
                TextView.class);
        target.tvAite = Utils.findRequiredViewAsType(source, R.id.tv_aite, "field 'tvAite'",
                TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'",
                TextView.class);
        target.imgConver = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgConver'",
                RoundedImageView.class);
        target.friendRecyclerView = Utils.findRequiredViewAsType(source, R.id.friend_recyclerView,
                "field 'friendRecyclerView'", RecyclerView.class);
        target.friebdRefreshLayout = Utils.findRequiredViewAsType(source, R.id.friend_refreshLayout,
                "field 'friebdRefreshLayout'", SmartRefreshLayout.class);
        target.topicRecyclerView = Utils.findRequiredViewAsType(source, R.id.topic_recyclerView,
                "field 'topicRecyclerView'", RecyclerView.class);
        target.topicRefreshLayout = Utils.findRequiredViewAsType(source, R.id.topic_refreshLayout,
                "field 'topicRefreshLayout'", SmartRefreshLayout.class);
        target.tvDraft = Utils.findRequiredViewAsType(source, R.id.tv_draft, "field 'tvDraft'",
                TextView.class);
        target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'",
                TextView.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'",
                RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared before the views are released,
        // so a second unbind finds null and throws instead of running again.
        VideoPublishActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field drops the activity's references to the views, so they are no
        // longer reachable through it after unbinding.
        target.imgBack = null;
        target.tvTitle = null;
        target.etContent = null;
        target.tvTopic = null;
        target.tvAite = null;
        target.tvAddress = null;
        target.imgConver = null;
        target.friendRecyclerView = null;
        target.friebdRefreshLayout = null;
        target.topicRecyclerView = null;
        target.topicRefreshLayout = null;
        target.tvDraft = null;
        target.tvPublish = null;
        target.rlLayout = null;
    }
}
