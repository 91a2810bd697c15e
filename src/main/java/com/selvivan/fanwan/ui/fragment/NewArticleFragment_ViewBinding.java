/*
 * Finds the fragment's article list, refresh layout, no-network layout and retry text by id in the
 * inflated layout, and writes each into the matching public field. findRequiredViewAsType fails
 * with the quoted field description if any view is absent or has another type. unbind sets all
 * four fields back to null and refuses to run a second time.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;

public class NewArticleFragment_ViewBinding implements Unbinder {
  private NewArticleFragment target;

  @UiThread
  public NewArticleFragment_ViewBinding(NewArticleFragment target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.newartic_rlv, "field 'rlv'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.layoutNoNetwork = Utils.findRequiredViewAsType(source, R.id.layout_no_network, "field 'layoutNoNetwork'", LinearLayout.class);
    target.tvRetry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tvRetry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewArticleFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so a repeated call is rejected.
    this.target = null;

    target.rlv = null;
    target.smart = null;
    target.layoutNoNetwork = null;
    target.tvRetry = null;
  }
}
