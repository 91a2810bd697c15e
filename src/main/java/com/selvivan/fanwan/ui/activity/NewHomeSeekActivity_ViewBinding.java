/*
 * Binds the search screen's views into its public fields by resource id and releases them again.
 * When only the activity is given, lookups run under its decor view, and each fails at once if the
 * id is missing or the view has another type. unbind nulls the same fields and throws if it is
 * called a second time.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;

public class NewHomeSeekActivity_ViewBinding implements Unbinder {
    private NewHomeSeekActivity target;

    @UiThread
    public NewHomeSeekActivity_ViewBinding(NewHomeSeekActivity target) {
        // The decor view works as the root only after the activity has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewHomeSeekActivity_ViewBinding(NewHomeSeekActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException, naming the quoted field, when the
        // view is absent or not of the requested class.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.imgSearchCancel = Utils.findRequiredViewAsType(source, R.id.img_search_cancel, "field 'imgSearchCancel'", ImageView.class);
        target.tvSearchCancel = Utils.findRequiredViewAsType(source, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
        target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
        target.recyclerViewFuzzy = Utils.findRequiredViewAsType(source, R.id.recyclerView_fuzzy, "field 'recyclerViewFuzzy'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
        target.layoutHistory = Utils.findRequiredViewAsType(source, R.id.layout_history, "field 'layoutHistory'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewHomeSeekActivity target = this.target;
        if (target == null) {
            // A cleared target marks a binding that was already released, so a second call to
            // unbind fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every field bound above, so the activity keeps no view references after unbinding.
        target.imgBack = null;
        target.etSearch = null;
        target.imgSearchCancel = null;
        target.tvSearchCancel = null;
        target.recyclerView = null;
        target.rvHistory = null;
        target.tvDel = null;
        target.recyclerViewFuzzy = null;
        target.mRefreshLayout = null;
        target.layoutEmpty = null;
        target.layoutHistory = null;
    }
}
