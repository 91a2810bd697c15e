/*
 * Binds views from NewMyFragment's layout to that fragment's fields, and later clears them, under
 * ButterKnife's Unbinder contract. The constructor looks up each view by resource id inside the
 * given source view and stores it on the fragment. A later unbind call drops the held fragment and
 * nulls every field the constructor set, so the fragment stops referencing the view tree. Calling
 * unbind a second time throws.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class NewMyFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in; it is set to null by unbind, which is how a
     * repeated unbind call is detected.
     */
    private NewMyFragment target;

    @UiThread
    public NewMyFragment_ViewBinding(NewMyFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field if the id is missing under
        // source or the view is not of the requested class. The layout ids and the field types
        // must therefore match.
        target.imgSet = Utils.findRequiredViewAsType(source, R.id.img_set, "field 'imgSet'", ImageView.class);
        target.imgMsg = Utils.findRequiredViewAsType(source, R.id.img_msg, "field 'imgMsg'", ImageView.class);
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundedImageView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
        target.tvBadge = Utils.findRequiredViewAsType(source, R.id.tv_badge, "field 'tvBadge'", TextView.class);
        target.tvHomePage = Utils.findRequiredViewAsType(source, R.id.tv_homepage, "field 'tvHomePage'", TextView.class);
        target.tvStudied = Utils.findRequiredViewAsType(source, R.id.tv_studied, "field 'tvStudied'", TextView.class);
        target.tvCollected = Utils.findRequiredViewAsType(source, R.id.tv_collected, "field 'tvCollected'", TextView.class);
        target.layoutWorkOrder = Utils.findRequiredViewAsType(source, R.id.layout_work_order, "field 'layoutWorkOrder'", RelativeLayout.class);
        target.layoutBadge = Utils.findRequiredViewAsType(source, R.id.layout_badge, "field 'layoutBadge'", LinearLayout.class);
        target.layoutFeedback = Utils.findRequiredViewAsType(source, R.id.layout_feedback, "field 'layoutFeedback'", RelativeLayout.class);
        target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
        target.layoutCustomerService = Utils.findRequiredViewAsType(source, R.id.layout_customer_service, "field 'layoutCustomerService'", RelativeLayout.class);
        // Plain View lookup with no type check, so any view class under this id is accepted.
        target.viewCustomerService = Utils.findRequiredView(source, R.id.view_customer_service, "field 'viewCustomerService'");
        target.layoutSignIn = Utils.findRequiredViewAsType(source, R.id.layout_sign_in, "field 'layoutSignIn'", RelativeLayout.class);
        target.tvDiscountCoupon = Utils.findRequiredViewAsType(source, R.id.tv_discount_coupon, "field 'tvDiscountCoupon'", TextView.class);
        target.layoutQuestionnaire = Utils.findRequiredViewAsType(source, R.id.layout_questionnaire, "field 'layoutQuestionnaire'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewMyFragment target = this.target;
        // A second call lands here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This list mirrors the constructor, so a field bound there must also be nulled here.
        target.imgSet = null;
        target.imgMsg = null;
        target.imgHead = null;
        target.tvNickName = null;
        target.tvBadge = null;
        target.tvHomePage = null;
        target.tvStudied = null;
        target.tvCollected = null;
        target.layoutWorkOrder = null;
        target.layoutBadge = null;
        target.layoutFeedback = null;
        target.tvWallet = null;
        target.layoutCustomerService = null;
        target.viewCustomerService = null;
        target.layoutSignIn = null;
        target.tvDiscountCoupon = null;
        target.layoutQuestionnaire = null;
    }
}
