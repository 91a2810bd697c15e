/*
 * Connects NewStudyFragment's six public view fields to the views in a given layout, and later
 * disconnects them. The constructor finds each view by id and casts it to the field's type. unbind
 * clears the fields, so the fragment holds no views after its layout is gone.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class NewStudyFragment_ViewBinding implements Unbinder {
  private NewStudyFragment target;

  @UiThread
  public NewStudyFragment_ViewBinding(NewStudyFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type, and the error names the
    // field. A layout missing any of these views cannot bind.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewStudyFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.layoutEmpty = null;
    target.tvSize = null;
  }
}
