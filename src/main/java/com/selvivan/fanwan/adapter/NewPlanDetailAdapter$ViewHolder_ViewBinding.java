/*
 * ButterKnife view binding for one NewPlanDetailAdapter row. The constructor fills the holder's
 * two text views and two nested RecyclerViews from the inflated row. unbind() releases them.
 * ButterKnife.bind in the ViewHolder constructor creates this object, so the lookups run once per
 * created holder, not on every bind.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class NewPlanDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; unbind() sets it to null, which is how a second unbind is detected.
     */
    private NewPlanDetailAdapter.ViewHolder target;

    @UiThread
    public NewPlanDetailAdapter$ViewHolder_ViewBinding(NewPlanDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the row lacks the id or the view has another
        // type.
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.rvTitle = Utils.findRequiredViewAsType(source, R.id.recyclerView_title, "field 'rvTitle'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewPlanDetailAdapter.ViewHolder target = this.target;
        // Clearing target before nulling the fields makes every later unbind call fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDay = null;
        target.tvContent = null;
        target.rvTitle = null;
        target.recyclerView = null;
    }
}
