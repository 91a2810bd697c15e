/*
 * Binds the eleven views that FriendSettingActivity marks with @BindView and clears them again in
 * unbind. The constructor looks each id up under a root view, casts it, and stores it in the
 * activity's public field. Utils.findRequiredViewAsType fails with an exception naming the quoted
 * field when a view is missing or has another type.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class FriendSettingActivity_ViewBinding implements Unbinder {

    /**
     * Held only until unbind; a null value afterwards marks the binding as cleared.
     */
    private FriendSettingActivity target;

    @UiThread
    public FriendSettingActivity_ViewBinding(FriendSettingActivity target) {
        // Uses the window's decor view as the root, so setContentView must already have run or the
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FriendSettingActivity_ViewBinding(FriendSettingActivity target, View source) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
        target.imgAttention = Utils.findRequiredViewAsType(source, R.id.img_attention, "field 'imgAttention'", ImageView.class);
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.sMsg = Utils.findRequiredViewAsType(source, R.id.switch_msg, "field 'sMsg'", Switch.class);
        target.sTop = Utils.findRequiredViewAsType(source, R.id.switch_top, "field 'sTop'", Switch.class);
        target.rlReport = Utils.findRequiredViewAsType(source, R.id.rl_report, "field 'rlReport'", RelativeLayout.class);
        target.rlLayoutRemark = Utils.findRequiredViewAsType(source, R.id.rl_layout_remark, "field 'rlLayoutRemark'", RelativeLayout.class);
        target.layoutAttention = Utils.findRequiredViewAsType(source, R.id.layout_attention, "field 'layoutAttention'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendSettingActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the view tree be collected even while something still
        // holds the activity object.
        target.imgBack = null;
        target.tvTitle = null;
        target.tvAttention = null;
        target.imgAttention = null;
        target.imgHead = null;
        target.tvName = null;
        target.sMsg = null;
        target.sTop = null;
        target.rlReport = null;
        target.rlLayoutRemark = null;
        target.layoutAttention = null;
    }
}
