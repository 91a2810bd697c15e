/*
 * ButterKnife view binding for one OrderDetailGoodsAdapter row. It fills name, spec, price,
 * quantity and image views from item_order_goods and nulls them on unbind. It uses the same ids as
 * the OrderGoodsAdapter binding because both adapters inflate that layout. ButterKnife.bind in the
 * holder's constructor creates it once per created row.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;

public class OrderDetailGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; unbind() sets it to null so a second unbind is detected.
     */
    private OrderDetailGoodsAdapter.ViewHolder target;

    @UiThread
    public OrderDetailGoodsAdapter$ViewHolder_ViewBinding(OrderDetailGoodsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws, naming the field, if the row lacks the id or the view is not of the requested
        // type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", RoundedImageView.class);
        target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailGoodsAdapter.ViewHolder target = this.target;
        // Clearing target first makes every later unbind call throw instead of silently running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvWeight = null;
        target.tvPrice = null;
        target.image = null;
        target.tvBuyCount = null;
    }
}
