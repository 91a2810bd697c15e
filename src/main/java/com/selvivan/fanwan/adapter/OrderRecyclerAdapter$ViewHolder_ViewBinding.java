/*
 * Binds OrderRecyclerAdapter.ViewHolder to its item layout. The constructor looks up eight child
 * views of source by id and assigns each one to the matching public holder field. unbind later
 * nulls the same fields. The lookups are required lookups, so a missing id or a view of the wrong
 * type fails while the binding is being built, not when the field is first used.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class OrderRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. unbind sets it to null, which marks the binding as
   * cleared.
   */
  private OrderRecyclerAdapter.ViewHolder target;

  @UiThread
  public OrderRecyclerAdapter$ViewHolder_ViewBinding(OrderRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
    target.tvBlue = Utils.findRequiredViewAsType(source, R.id.tv_blue, "field 'tvBlue'", TextView.class);
    target.tvGray = Utils.findRequiredViewAsType(source, R.id.tv_gray, "field 'tvGray'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRecyclerAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields so that any later unbind call hits the null check above.
    this.target = null;

    target.tvOrderNumber = null;
    target.tvOrderState = null;
    target.tvPrice = null;
    target.tvBuyCount = null;
    target.tvBlue = null;
    target.tvGray = null;
    target.recyclerView = null;
    target.layout = null;
  }
}
