/*
 * Binds the eleven view fields of NewRecommendFragment to ids in its inflated layout with
 * ButterKnife, and unbind clears them again. No listeners are set here, because the fragment
 * installs its own in initView and initData.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class NewRecommendFragment_ViewBinding implements Unbinder {
  private NewRecommendFragment target;

  @UiThread
  public NewRecommendFragment_ViewBinding(NewRecommendFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.recomm_viewGroup, "field 'group'", LinearLayout.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.newrecomm_iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.newrecomm_iv2, "field 'iv2'", ImageView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.newcomm_rlv, "field 'rlv'", RecyclerView.class);
    target.newplan_tv_more121 = Utils.findRequiredViewAsType(source, R.id.newplan_tv_more121, "field 'newplan_tv_more121'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.newrecomm_rel, "field 'rel'", RelativeLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.newrecomm_rel_121, "field 'layoutTop'", RelativeLayout.class);
    target.layoutNoNetwork = Utils.findRequiredViewAsType(source, R.id.layout_no_network, "field 'layoutNoNetwork'", LinearLayout.class);
    target.tvRetry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tvRetry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRecommendFragment target = this.target;
    // A second unbind throws, because the first call nulled target. Nulling the fields below
    // releases the fragment's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.group = null;
    target.smart = null;
    target.iv1 = null;
    target.iv2 = null;
    target.rlv = null;
    target.newplan_tv_more121 = null;
    target.rel = null;
    target.layoutTop = null;
    target.layoutNoNetwork = null;
    target.tvRetry = null;
  }
}
