/*
 * Assigns FollowFragment's vpGroupFault and layoutEmpty from the given layout, failing when either
 * view is missing or of the wrong type, and sets both back to null on unbind.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class FollowFragment_ViewBinding implements Unbinder {
  private FollowFragment target;

  @UiThread
  public FollowFragment_ViewBinding(FollowFragment target, View source) {
    this.target = target;

    target.vpGroupFault = Utils.findRequiredViewAsType(source, R.id.view_viewpager, "field 'vpGroupFault'", ViewPager.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind fail at the check above instead of clearing
    // the fields again.
    this.target = null;

    target.vpGroupFault = null;
    target.layoutEmpty = null;
  }
}
