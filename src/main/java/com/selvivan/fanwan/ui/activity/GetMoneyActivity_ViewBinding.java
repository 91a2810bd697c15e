/*
 * Binds GetMoneyActivity's six annotated views by id under a root view and clears them again on
 * unbind. Utils.findRequiredViewAsType throws, naming the quoted field, if a view is missing or
 * has the wrong type. etPhone is bound as a TextView, matching its declared type.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class GetMoneyActivity_ViewBinding implements Unbinder {

    private GetMoneyActivity target;

    @UiThread
    public GetMoneyActivity_ViewBinding(GetMoneyActivity target) {
        // The decor view holds the layout only after setContentView, so this constructor must run
        // after it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GetMoneyActivity_ViewBinding(GetMoneyActivity target, View source) {
        this.target = target;

        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
        target.etSafeCode = Utils.findRequiredViewAsType(source, R.id.et_safe_code, "field 'etSafeCode'", EditText.class);
        target.tvSafeCode = Utils.findRequiredViewAsType(source, R.id.tv_safe_code, "field 'tvSafeCode'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GetMoneyActivity target = this.target;
        // The target field doubles as the bound flag, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views even while the activity instance lives on.
        target.imgBack = null;
        target.tvTitle = null;
        target.etPhone = null;
        target.etSafeCode = null;
        target.tvSafeCode = null;
        target.tvSubmit = null;
    }
}
