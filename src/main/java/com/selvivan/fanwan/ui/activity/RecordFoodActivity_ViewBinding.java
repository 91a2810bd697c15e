/*
 * Connects RecordFoodActivity's view fields to the views in its layout, and later releases them.
 * The one-argument constructor uses the activity's window decor view as the search root and passes
 * it to the two-argument constructor. That constructor looks up each view by resource ID, casts it
 * to the field's type and stores it on the activity. unbind may run only once, and afterwards
 * every bound field on the activity is null.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.widget.ScrollInterceptScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class RecordFoodActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It becomes null once unbind has run, which is how a
     * second unbind call is detected.
     */
    private RecordFoodActivity target;

    @UiThread
    public RecordFoodActivity_ViewBinding(RecordFoodActivity target) {
        // The search starts at the decor view, so the activity must already have set its content
        // layout before this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordFoodActivity_ViewBinding(RecordFoodActivity target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field description if the ID is missing from the
        // layout or the view is not of the requested class. Removing or retyping one of these
        // views in the layout therefore makes construction fail instead of leaving a null field.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
        target.rvNavigation = Utils.findRequiredViewAsType(source, R.id.rv_navigation, "field 'rvNavigation'", RecyclerView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.layoutAdd = Utils.findRequiredViewAsType(source, R.id.layout_add, "field 'layoutAdd'", LinearLayout.class);
        target.rvAddList = Utils.findRequiredViewAsType(source, R.id.rv_add_list, "field 'rvAddList'", RecyclerView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
        target.imgCancel = Utils.findRequiredViewAsType(source, R.id.img_search_cancel, "field 'imgCancel'", ImageView.class);
        target.layoutSearchContent = Utils.findRequiredViewAsType(source, R.id.layout_search_content, "field 'layoutSearchContent'", RelativeLayout.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
        target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
        // The scroll container is bound as the app's ScrollInterceptScrollView subclass, so the
        // layout must declare that class and not a plain ScrollView.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollInterceptScrollView.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
        target.layoutNavigation = Utils.findRequiredViewAsType(source, R.id.layout_navigation, "field 'layoutNavigation'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordFoodActivity target = this.target;
        // The first call clears target, so a second call sees null here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields removes the activity's references to its views, so the view tree can
        // be released.
        target.imgBack = null;
        target.imgRight = null;
        target.rvNavigation = null;
        target.rvList = null;
        target.layoutAdd = null;
        target.rvAddList = null;
        target.tvSubmit = null;
        target.etSearch = null;
        target.rvSearch = null;
        target.imgCancel = null;
        target.layoutSearchContent = null;
        target.layoutEmpty = null;
        target.tvCustom = null;
        target.scrollView = null;
        target.rlLayout = null;
        target.layoutNavigation = null;
    }
}
