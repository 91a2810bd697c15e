/*
 * Binds the ViewPager and the MagicIndicator of MyCourseFragment from its inflated layout by id
 * and type, and clears both on unbind. A missing or wrongly typed view makes the constructor
 * throw. Calling unbind twice throws because the target is already null.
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

public class MyCourseFragment_ViewBinding implements Unbinder {
  private MyCourseFragment target;

  @UiThread
  public MyCourseFragment_ViewBinding(MyCourseFragment target, View source) {
    this.target = target;

    target.vpGroupFault = Utils.findRequiredViewAsType(source, R.id.view_viewpager, "field 'vpGroupFault'", ViewPager.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpGroupFault = null;
    target.barTitle = null;
  }
}
