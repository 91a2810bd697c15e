/*
 * Resolves the ten views of a coupon row by resource id into the holder's public fields, checking
 * each against its declared type, and on unbind sets them back to null. unbind clears the stored
 * target first, so a second call finds it null and throws instead of doing nothing.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class DiscountCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiscountCouponAdapter.ViewHolder target;

  @UiThread
  public DiscountCouponAdapter$ViewHolder_ViewBinding(DiscountCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted string only labels the field in the exception thrown when the id is absent or the
    // view's class does not match.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticket_price, "field 'tvTicketPrice'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGet = Utils.findRequiredViewAsType(source, R.id.tv_get, "field 'tvGet'", TextView.class);
    target.layoutExplain = Utils.findRequiredViewAsType(source, R.id.layout_explain, "field 'layoutExplain'", LinearLayout.class);
    // The field is named image but the layout id is imgage; the BindView annotation in the adapter
    // uses the same id, so a rename of either one has to be made in both places.
    target.image = Utils.findRequiredViewAsType(source, R.id.imgage, "field 'image'", ImageView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", RelativeLayout.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountCouponAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvTicketPrice = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvGet = null;
    target.layoutExplain = null;
    target.image = null;
    target.tvExplain = null;
    target.layoutLeft = null;
    target.layoutRight = null;
  }
}
