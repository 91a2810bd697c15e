/*
 * Binds the name, amount and container views of an item_add_list row to
 * NewAddListAdapter.ViewHolder when ButterKnife.bind runs, and unbind sets them to null again. A
 * missing or wrongly typed id makes findRequiredViewAsType throw with the field named in the
 * message.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class NewAddListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewAddListAdapter.ViewHolder target;

  @UiThread
  public NewAddListAdapter$ViewHolder_ViewBinding(NewAddListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAddListAdapter.ViewHolder target = this.target;
    // target is cleared just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvWeight = null;
    target.layout = null;
  }
}
