/*
 * Connects FollowVideoFragment to its inflated view. The constructor looks up the grid
 * RecyclerView and the refresh layout by id and assigns them to the fragment's fields. unbind
 * clears both fields and the stored target.
 */
package com.selvivan.fanwan.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;

public class FollowVideoFragment_ViewBinding implements Unbinder {
  private FollowVideoFragment target;

  @UiThread
  public FollowVideoFragment_ViewBinding(FollowVideoFragment target, View source) {
    this.target = target;

    target.rvListView = Utils.findRequiredViewAsType(source, R.id.home_video_recview, "field 'rvListView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowVideoFragment target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListView = null;
    target.mRefreshLayout = null;
  }
}
