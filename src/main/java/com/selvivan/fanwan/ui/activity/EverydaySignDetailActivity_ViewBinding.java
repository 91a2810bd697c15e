/*
 * Binds the views of EverydaySignDetailActivity's layout to the activity's fields and clears them
 * again, as a ButterKnife Unbinder. A constructor looks up each view by resource id under a root
 * view and stores it in the matching activity field. unbind() later nulls the same fields and
 * drops the activity. Binding has to happen after the layout is set. unbind() may run once
 * afterwards, because a second call finds no target and throws.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class EverydaySignDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields were filled. It is set to null by unbind(), which is how a
     * repeated unbind is detected.
     */
    private EverydaySignDetailActivity target;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set or
     * the required lookups fail.
     */
    @UiThread
    public EverydaySignDetailActivity_ViewBinding(EverydaySignDetailActivity everydaySignDetailActivity) {
        this(everydaySignDetailActivity, everydaySignDetailActivity.getWindow().getDecorView());
    }

    /**
     * Each lookup finds the view by id under view and casts it to the given class. ButterKnife
     * throws IllegalStateException, naming the quoted field in its message, if the id is absent or
     * the view has another type, so one missing view stops the whole binding.
     */
    @UiThread
    public EverydaySignDetailActivity_ViewBinding(EverydaySignDetailActivity everydaySignDetailActivity, View view) {
        this.target = everydaySignDetailActivity;
        everydaySignDetailActivity.imgBack = Utils.findRequiredViewAsType(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        everydaySignDetailActivity.tvIntake = Utils.findRequiredViewAsType(view, R.id.tv_intake, "field 'tvIntake'", TextView.class);
        // The layout id tv_initake_target feeds the field tvIntakeTarget, so renaming either side
        // means changing this line too.
        everydaySignDetailActivity.tvIntakeTarget = Utils.findRequiredViewAsType(view, R.id.tv_initake_target, "field 'tvIntakeTarget'", TextView.class);
        everydaySignDetailActivity.tvTanshuiCount = Utils.findRequiredViewAsType(view, R.id.tv_tanshui_count, "field 'tvTanshuiCount'", TextView.class);
        everydaySignDetailActivity.tvTanshui = Utils.findRequiredViewAsType(view, R.id.tv_tanshui, "field 'tvTanshui'", TextView.class);
        everydaySignDetailActivity.tvProteinCount = Utils.findRequiredViewAsType(view, R.id.tv_protein_count, "field 'tvProteinCount'", TextView.class);
        everydaySignDetailActivity.tvProtein = Utils.findRequiredViewAsType(view, R.id.tv_protein, "field 'tvProtein'", TextView.class);
        everydaySignDetailActivity.tvFatCount = Utils.findRequiredViewAsType(view, R.id.tv_fat_count, "field 'tvFatCount'", TextView.class);
        everydaySignDetailActivity.tvFat = Utils.findRequiredViewAsType(view, R.id.tv_fat, "field 'tvFat'", TextView.class);
        everydaySignDetailActivity.layoutBrekker = Utils.findRequiredViewAsType(view, R.id.layout_brekker, "field 'layoutBrekker'", LinearLayout.class);
        everydaySignDetailActivity.layoutNooning = Utils.findRequiredViewAsType(view, R.id.layout_nooning, "field 'layoutNooning'", LinearLayout.class);
        everydaySignDetailActivity.layoutDinner = Utils.findRequiredViewAsType(view, R.id.layout_dinner, "field 'layoutDinner'", LinearLayout.class);
        everydaySignDetailActivity.layoutExtraMeal = Utils.findRequiredViewAsType(view, R.id.layout_extra_meal, "field 'layoutExtraMeal'", LinearLayout.class);
        everydaySignDetailActivity.imgRight = Utils.findRequiredViewAsType(view, R.id.img_right, "field 'imgRight'", ImageView.class);
        everydaySignDetailActivity.rvBrekker = Utils.findRequiredViewAsType(view, R.id.rv_brekker, "field 'rvBrekker'", RecyclerView.class);
        everydaySignDetailActivity.rvNooning = Utils.findRequiredViewAsType(view, R.id.rv_nooning, "field 'rvNooning'", RecyclerView.class);
        everydaySignDetailActivity.rvdinner = Utils.findRequiredViewAsType(view, R.id.rv_dinner, "field 'rvdinner'", RecyclerView.class);
        everydaySignDetailActivity.rvExtraMeal = Utils.findRequiredViewAsType(view, R.id.rv_extra_meal, "field 'rvExtraMeal'", RecyclerView.class);
        everydaySignDetailActivity.layoutZao = Utils.findRequiredViewAsType(view, R.id.layout_zao, "field 'layoutZao'", LinearLayout.class);
        everydaySignDetailActivity.layoutZhong = Utils.findRequiredViewAsType(view, R.id.layout_zhong, "field 'layoutZhong'", LinearLayout.class);
        everydaySignDetailActivity.layoutWan = Utils.findRequiredViewAsType(view, R.id.layout_wan, "field 'layoutWan'", LinearLayout.class);
        everydaySignDetailActivity.layoutJia = Utils.findRequiredViewAsType(view, R.id.layout_jia, "field 'layoutJia'", LinearLayout.class);
    }

    /**
     * Nulls the same set of fields the constructor filled, so the activity keeps no view
     * references after unbinding. A field bound above but left out here would keep its view
     * reachable.
     */
    @Override
    @CallSuper
    public void unbind() {
        EverydaySignDetailActivity everydaySignDetailActivity = this.target;
        // A null target means unbind() already ran, and a second call throws instead of passing
        // silently.
        if (everydaySignDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        everydaySignDetailActivity.imgBack = null;
        everydaySignDetailActivity.tvIntake = null;
        everydaySignDetailActivity.tvIntakeTarget = null;
        everydaySignDetailActivity.tvTanshuiCount = null;
        everydaySignDetailActivity.tvTanshui = null;
        everydaySignDetailActivity.tvProteinCount = null;
        everydaySignDetailActivity.tvProtein = null;
        everydaySignDetailActivity.tvFatCount = null;
        everydaySignDetailActivity.tvFat = null;
        everydaySignDetailActivity.layoutBrekker = null;
        everydaySignDetailActivity.layoutNooning = null;
        everydaySignDetailActivity.layoutDinner = null;
        everydaySignDetailActivity.layoutExtraMeal = null;
        everydaySignDetailActivity.imgRight = null;
        everydaySignDetailActivity.rvBrekker = null;
        everydaySignDetailActivity.rvNooning = null;
        everydaySignDetailActivity.rvdinner = null;
        everydaySignDetailActivity.rvExtraMeal = null;
        everydaySignDetailActivity.layoutZao = null;
        everydaySignDetailActivity.layoutZhong = null;
        everydaySignDetailActivity.layoutWan = null;
        everydaySignDetailActivity.layoutJia = null;
    }
}
