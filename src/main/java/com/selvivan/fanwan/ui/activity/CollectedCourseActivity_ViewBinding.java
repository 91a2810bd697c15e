/*
 * Assigns CollectedCourseActivity's annotated view fields by looking up each id under a root view,
 * and clears those fields again on unbind.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;

public class CollectedCourseActivity_ViewBinding implements Unbinder {
    private CollectedCourseActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set when this constructor runs.
     */
    @UiThread
    public CollectedCourseActivity_ViewBinding(CollectedCourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectedCourseActivity_ViewBinding(CollectedCourseActivity target, View source) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.cbCheckAll = Utils.findRequiredViewAsType(source, R.id.cb_check_all, "field 'cbCheckAll'", CheckBox.class);
        target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", RelativeLayout.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    }

    /**
     * Nulls target first, so a second unbind throws IllegalStateException. It then drops every
     * view reference so the activity holds no views after unbinding.
     */
    @Override
    @CallSuper
    public void unbind() {
        CollectedCourseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.tvHistory = null;
        target.recyclerView = null;
        target.mRefreshLayout = null;
        target.cbCheckAll = null;
        target.tvDel = null;
        target.layoutBottom = null;
        target.layoutEmpty = null;
    }
}
