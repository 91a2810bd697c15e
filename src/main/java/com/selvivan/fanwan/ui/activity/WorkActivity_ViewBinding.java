/*
 * Binds five views of WorkActivity's layout to its public fields by id, including the search box,
 * list and refresh layout that initView then configures. Lookups run in the constructor, so the
 * content view must already be set. unbind nulls the fields and may run only once.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;

public class WorkActivity_ViewBinding implements Unbinder {
  private WorkActivity target;

  @UiThread
  public WorkActivity_ViewBinding(WorkActivity target) {
    // Defaults to the window decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkActivity_ViewBinding(WorkActivity target, View source) {
    this.target = target;

    // A missing id or a mismatched view type throws, with the quoted field name in the message.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.work_rlv, "field 'rlv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkActivity target = this.target;
    // Guards against a second unbind, which throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tv1 = null;
    target.edSearch = null;
    target.mRefreshLayout = null;
    target.rlv = null;
  }
}
