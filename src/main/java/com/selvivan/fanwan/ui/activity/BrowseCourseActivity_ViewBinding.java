/*
 * Binds the eleven views of the browse-history screen into the activity's public fields and nulls
 * them on unbind. Lookups start from a given root view; the one-argument constructor uses the
 * activity window's decor view. A missing id or a view of the wrong class makes the constructor
 * throw, with the field name in the message. unbind may be called once, and a second call throws.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.calendarlibrary.CollapseCalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class BrowseCourseActivity_ViewBinding implements Unbinder {
  private BrowseCourseActivity target;

  @UiThread
  public BrowseCourseActivity_ViewBinding(BrowseCourseActivity target) {
    // The decor view is the root of the activity's whole view tree, so every id in its layout is
    // reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowseCourseActivity_ViewBinding(BrowseCourseActivity target, View source) {
    this.target = target;

    target.imgBack = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHistory = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.cbCheckAll = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cb_check_all, "field 'cbCheckAll'", CheckBox.class);
    target.tvDel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.layoutBottom = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", RelativeLayout.class);
    // The calendar and refresh layout are library view classes. Their ids must point to these
    // types or their subclasses, or binding fails.
    target.calendarView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarView'", CollapseCalendarView.class);
    target.mRefreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.img = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // layoutEmpty must be a LinearLayout; the activity toggles its visibility when the list is
    // empty.
    target.layoutEmpty = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the binding's reference to the activity first, then nulls each view field in the
    // activity.
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvHistory = null;
    target.cbCheckAll = null;
    target.tvDel = null;
    target.layoutBottom = null;
    target.calendarView = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.img = null;
    target.layoutEmpty = null;
  }
}
