/*
 * Attaches WenDaFragment's tab strip and ViewPager from an inflated view to its fields, and
 * detaches them again through unbind.
 */
package com.selvivan.fanwan.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WenDaFragment_ViewBinding implements Unbinder {
  private WenDaFragment target;

  @UiThread
  public WenDaFragment_ViewBinding(WenDaFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw, so the source view must hold both
    // views.
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WenDaFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barTitle = null;
    target.viewPager = null;
  }
}
