/*
 * Binds AffirmOrderActivity's public view fields. The constructor looks up each view by id under a
 * root view, which is the window's decor view when none is passed, checks its type and assigns it
 * to the activity. unbind nulls every field again. The binding holds its target only until unbind,
 * which can run once.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class AffirmOrderActivity_ViewBinding implements Unbinder {
    private AffirmOrderActivity target;

    @UiThread
    public AffirmOrderActivity_ViewBinding(AffirmOrderActivity target) {
        // Searches the activity's whole window, so the content layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AffirmOrderActivity_ViewBinding(AffirmOrderActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name appears in that error.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvNoHave = Utils.findRequiredViewAsType(source, R.id.tv_no_have, "field 'tvNoHave'", TextView.class);
        target.AddressHave = Utils.findRequiredViewAsType(source, R.id.address_have, "field 'AddressHave'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layoutAddress'", RelativeLayout.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AffirmOrderActivity target = this.target;
        // A second unbind fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.imgBack = null;
        target.tvTitle = null;
        target.recyclerView = null;
        target.tvNoHave = null;
        target.AddressHave = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.layoutAddress = null;
        target.tvSubmit = null;
        target.tvFreight = null;
        target.tvTotal = null;
        target.tvPrice = null;
        target.etMsg = null;
    }
}
