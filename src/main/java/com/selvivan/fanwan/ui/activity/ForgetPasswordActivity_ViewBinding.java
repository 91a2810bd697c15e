/*
 * Binds ForgetPasswordActivity's ten view fields from its layout and clears them, as a ButterKnife
 * Unbinder. The two-argument constructor looks each view up by id under a root view, and the
 * one-argument form uses the activity's decor view as that root. unbind() nulls the same ten
 * fields, and it may run only once.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind() sets it to null so that a second call can be detected.
     */
    private ForgetPasswordActivity target;

    /**
     * The content view must already be set, since the lookups start at the window's decor view.
     */
    @UiThread
    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity forgetPasswordActivity) {
        this(forgetPasswordActivity, forgetPasswordActivity.getWindow().getDecorView());
    }

    /**
     * A missing id or a view of another type makes ButterKnife throw IllegalStateException naming
     * the quoted field, so binding either fills every field or fails.
     */
    @UiThread
    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity forgetPasswordActivity, View view) {
        this.target = forgetPasswordActivity;
        forgetPasswordActivity.imgBack = Utils.findRequiredViewAsType(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        forgetPasswordActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        forgetPasswordActivity.etPhone = Utils.findRequiredViewAsType(view, R.id.et_phone, "field 'etPhone'", EditText.class);
        forgetPasswordActivity.etSafeCode = Utils.findRequiredViewAsType(view, R.id.et_safe_code, "field 'etSafeCode'", EditText.class);
        forgetPasswordActivity.tvSafeCode = Utils.findRequiredViewAsType(view, R.id.tv_safe_code, "field 'tvSafeCode'", TextView.class);
        forgetPasswordActivity.tvComplete = Utils.findRequiredViewAsType(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        forgetPasswordActivity.etNewPassword = Utils.findRequiredViewAsType(view, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
        forgetPasswordActivity.imgPass = Utils.findRequiredViewAsType(view, R.id.img_pass, "field 'imgPass'", ImageView.class);
        forgetPasswordActivity.etAffirmNewPassword = Utils.findRequiredViewAsType(view, R.id.et_affirm_new_password, "field 'etAffirmNewPassword'", EditText.class);
        forgetPasswordActivity.imgPass1 = Utils.findRequiredViewAsType(view, R.id.img_pass1, "field 'imgPass1'", ImageView.class);
    }

    /**
     * Nulls each field the constructor filled. Adding a bound view means adding it to both lists.
     */
    @Override
    @CallSuper
    public void unbind() {
        ForgetPasswordActivity forgetPasswordActivity = this.target;
        // A null target means the bindings were already cleared, so a second unbind throws.
        if (forgetPasswordActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        forgetPasswordActivity.imgBack = null;
        forgetPasswordActivity.tvTitle = null;
        forgetPasswordActivity.etPhone = null;
        forgetPasswordActivity.etSafeCode = null;
        forgetPasswordActivity.tvSafeCode = null;
        forgetPasswordActivity.tvComplete = null;
        forgetPasswordActivity.etNewPassword = null;
        forgetPasswordActivity.imgPass = null;
        forgetPasswordActivity.etAffirmNewPassword = null;
        forgetPasswordActivity.imgPass1 = null;
    }
}
