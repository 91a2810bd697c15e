/*
 * Connects FollowEssayFragment to its inflated view. The constructor looks up the RecyclerView by
 * id and stores it in the fragment's recycler field, and unbind clears that field and the stored
 * target.
 */
package com.selvivan.fanwan.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class FollowEssayFragment_ViewBinding implements Unbinder {
  private FollowEssayFragment target;

  @UiThread
  public FollowEssayFragment_ViewBinding(FollowEssayFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.home_video_recview, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowEssayFragment target = this.target;
    // A second unbind call throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
